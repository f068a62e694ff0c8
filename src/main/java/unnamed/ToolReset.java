package unnamed;

/**
 * Closes a tool panel that leaves nothing behind (kind 29: the interference check): the
 * open-panel state goes to null.
 */
public final class ToolReset implements Action2 {
    public final MutableState state;
    public final byte kind;

    public ToolReset(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
