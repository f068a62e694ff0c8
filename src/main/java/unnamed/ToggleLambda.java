package unnamed;

/**
 * R8 lambda class of the kept-entries list's buttons over a flag state: kind 21 opens an entry's
 * menu, kind 23 opens the add dialog (both set the flag), kind 22 dismisses the menu (clears it).
 */
public final class ToggleLambda implements Action2 {
    public final MutableState state;
    public final byte kind;

    public ToggleLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 22 ? Boolean.FALSE : Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
