package unnamed;

/**
 * Actions over two captured values, by kind: 7 is the Clear button of the choice list in
 * ComposableLambda kind 1 (over its onSelect and onDismiss). No file in the build calls that kind,
 * and its body is in no file, so running it says so.
 */
public final class PairAction implements Action2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("PairAction kind " + kind + " has no body here");
    }
}
