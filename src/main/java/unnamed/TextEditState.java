package unnamed;

/** The text being edited in a name field; setting text shows the new text. */
public final class TextEditState {
    public final MutableState text;

    public TextEditState(String initial) {
        this.text = new MutableStateImpl(initial);
    }
}
