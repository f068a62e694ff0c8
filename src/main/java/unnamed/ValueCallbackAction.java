package unnamed;

/**
 * A panel's close action (kind 18: the mode section opened from the tool bar, ExportPanelLambda
 * kind 2): the state that holds the open mode goes to null, which closes the section.
 */
public final class ValueCallbackAction implements Action2 {
    public final MutableState2 state;
    public final byte kind;

    public ValueCallbackAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
