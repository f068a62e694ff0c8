package unnamed;

/**
 * R8 lambda class of a text field's keyboard action (kind 2: the Done key of a value field): hands
 * the field's current text to onValueChange, as confirming the edit.
 */
public final class ValueChangeLambda implements ValueCallback {
    public final kh0 onValueChange;
    public final MutableState state;
    public final byte kind;

    public ValueChangeLambda(kh0 onValueChange, MutableState state, byte kind) {
        this.onValueChange = onValueChange;
        this.state = state;
        this.kind = kind;
    }

    /** scope is the KeyboardActionScope the action runs in; only the field's value is read. */
    @Override
    public Object invoke(Object scope) {
        l92 value = (l92) state.getValue();
        onValueChange.invoke(value.text.text);
        return kotlin.Unit.INSTANCE;
    }
}
