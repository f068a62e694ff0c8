package unnamed;

/**
 * A remembered click handler over one Boolean state, by kind. The kinds that open something (8 the
 * views menu, 14 the file menu, 16 renaming) set it true; the dismissals (9, 12, 13, 15, 17, 22)
 * set it false; the others (24-28: the key list and the tool search, from their keys) flip it.
 */
public final class StateToggle implements Action2 {
    public final MutableState state;
    public final byte kind;

    public StateToggle(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 8:
            case 14:
            case 16:
                state.setValue(Boolean.TRUE);
                break;
            case 9:
            case 12:
            case 13:
            case 15:
            case 17:
            case 22:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(!Boolean.TRUE.equals(state.getValue()));
                break;
        }
        return Unit.INSTANCE;
    }
}
