package unnamed;

/**
 * The plain empty modifier (Modifier.Companion) under the name the screens read it by: then yields
 * the other modifier, foldIn returns the initial value, and it holds no elements.
 */
public final class EmptyModifier implements Modifier2 {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
    public static final EmptyModifier instance = INSTANCE;

    @Override
    public final Object foldIn(BinaryLambda operation, Object initial) {
        return initial;
    }

    @Override
    public final Object foldOut(Object initial, BinaryLambda operation) {
        return initial;
    }

    @Override
    public final boolean any(ValueCallback predicate) {
        return false;
    }

    @Override
    public final boolean all(ValueCallback predicate) {
        return true;
    }

    @Override
    public final Modifier2 then(Modifier2 other) {
        return other;
    }

    private EmptyModifier() {
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
