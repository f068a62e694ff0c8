package unnamed;

/** Throw helpers under another name; see Log2. */
public final class Checks extends Log2 {
    private Checks() {
        super((byte) -1);
    }

    /** Throws NullPointerException with the message when value is null. */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
