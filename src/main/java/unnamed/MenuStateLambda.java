package unnamed;

/**
 * R8 lambda class of the body list's menu flags (Boolean states): kinds 5 and 8 open a row's or a
 * group header's menu, 6 and 10 close it; kind 7 (the footer's "New component…") raises the
 * new-component flag, which the naming dialog (Panels.toolPanel) reads.
 */
public final class MenuStateLambda implements Function0<Object> {
    public final MutableState state;
    public final byte kind;

    public MenuStateLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 10:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
