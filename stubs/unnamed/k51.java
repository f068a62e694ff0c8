// Stand-in for Compose UI's Modifier.Companion under its R8 name (k51.a): the empty modifier,
// treated like EmptyModifier2.INSTANCE.
package unnamed;

public final class k51 implements Modifier2 {
    public static final k51 a = new k51();

    private k51() {
    }

    @Override
    public Object foldIn(BinaryLambda operation, Object initial) {
        return initial;
    }

    @Override
    public Object foldOut(Object initial, BinaryLambda operation) {
        return initial;
    }

    @Override
    public boolean any(ValueCallback predicate) {
        return false;
    }

    @Override
    public boolean all(ValueCallback predicate) {
        return true;
    }

    @Override
    public Modifier2 then(Modifier2 other) {
        return other;
    }

    @Override
    public String toString() {
        return "Modifier";
    }
}
