package unnamed;

/**
 * A text field's onValueChange that keeps each edit in a state: the field shows the state's text,
 * so what the user types shows at once. The kind is the lambda's id in the original build (4 for
 * the text of a panel's field); every kind stores the new text the same way.
 */
public final class TextChangeHandler implements ValueCallback {
    public final MutableState2 state;
    public final byte kind;

    public TextChangeHandler(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        // The field hands back its text as a String (or a CharSequence); the state keeps a String.
        state.setValue(text instanceof CharSequence ? text.toString() : text);
        return Unit.INSTANCE;
    }
}
