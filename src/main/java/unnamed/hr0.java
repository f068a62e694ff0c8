package unnamed;

/** Equality under its R8 name: l = areEqual, O = throwUninitialized, A = materialize, G/H/I/K = padding. */
public final class hr0 extends Equality {
    private hr0() {
    }

    public static boolean l(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void O(String propertyName) {
        throwUninitialized(propertyName);
    }
}
