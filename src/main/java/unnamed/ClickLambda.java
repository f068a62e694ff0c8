package unnamed;

/**
 * R8 lambda class of click handlers, by kind: 23 opens the font list (the font button of the text
 * tool sets its expanded flag).
 */
public final class ClickLambda implements Action2 {
    public final MutableState state;
    public final byte kind;

    public ClickLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
