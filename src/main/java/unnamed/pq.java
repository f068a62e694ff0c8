package unnamed;

/**
 * An R8 lambda class (pq) of the help screen: kind 25 shows all topics again (clears the selected
 * section).
 */
public final class pq implements Action2 {
    public final byte kind;

    public pq(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        xk0.SELECTED.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
