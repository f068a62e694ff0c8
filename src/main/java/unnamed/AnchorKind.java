package unnamed;

/**
 * How an alignment line (Anchors.start / end: Compose's FirstBaseline / LastBaseline) merges the
 * positions two children report: kind 0 keeps the smaller, kind 1 the larger. As the default of the
 * AnchorSpec built over it, it gives no value.
 */
public final class AnchorKind implements kotlin.jvm.functions.Function0<Object>, BinaryLambda {
    public final byte kind;

    public AnchorKind(byte kind) {
        this.kind = kind;
    }

    /** The merged position of two ints. */
    public final int merge(int first, int second) {
        return kind == 0 ? Math.min(first, second) : Math.max(first, second);
    }

    @Override
    public Object invoke(Object first, Object second) {
        return merge(((Number) first).intValue(), ((Number) second).intValue());
    }

    @Override
    public Object invoke() {
        return null;
    }
}
