package unnamed;

/** Compose's inline-class check helpers under their R8 holder name: each throws with the message. */
public final class lp0 {
    private lp0() {
    }

    /** A require(...) failed: an argument is out of range. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A check(...) failed: the object is not in a state for the call. */
    public static void c(String message) {
        throw new IllegalStateException(message);
    }
}
