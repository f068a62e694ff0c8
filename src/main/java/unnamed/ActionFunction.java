package unnamed;

/**
 * A button's click action that switches a boolean state on (shows the dialog or starts the step
 * the state stands for). The kind tells the merged call sites apart; every kind does the same.
 */
public final class ActionFunction implements Action2 {
    public final MutableState2 state;
    public final byte kind;

    public ActionFunction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return ve2.a;
    }
}
