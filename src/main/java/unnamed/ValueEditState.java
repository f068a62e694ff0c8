package unnamed;

/** The value being edited in a number field, as typed; setting value shows the new text. */
public final class ValueEditState {
    public final MutableState value;

    public ValueEditState(String initial) {
        this.value = new MutableStateImpl(initial);
    }
}
