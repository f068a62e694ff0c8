package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers (see Log2); here fail() is the exhaustive-when failure. An instance is the text
 * inclusion rule of a selection rectangle: mode 6 takes any overlap, the others the contained centre.
 */
public final class Log3 extends Log2 {
    public final int mode;

    public Log3(int mode) {
        super((byte) -1);
        this.mode = mode;
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
