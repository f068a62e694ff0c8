package unnamed;

/** Throw helpers under another name (see Log2); here fail(..) is a failed require, check(..) a failed check. */
public final class Assertions extends Log2 {
    private Assertions() {
        super((byte) -1);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
