package unnamed;

/**
 * The sketch editor's no-argument actions, by kind. Kind 6 re-solves and redraws the sketch
 * (CoroutineState.refresh), the action its panels run after a change.
 */
public final class RefreshAction implements Action2 {
    public final CoroutineState state;
    public final byte kind;

    public RefreshAction(CoroutineState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 6) {
            state.refresh();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("RefreshAction kind " + kind);
    }
}
