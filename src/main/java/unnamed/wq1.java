package unnamed;

/** The Kotlin runtime's throw helpers under their R8 holder name. */
public final class wq1 {
    private wq1() {
    }

    /** A when over an enum met a value it has no branch for. */
    public static void b() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** first()/last() of an empty collection. */
    public static void d(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
