package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Throw helpers under another name (see Log2); here fail() is the exhaustive-when failure. */
public final class IllegalStateError extends Log2 {
    private IllegalStateError() {
        super((byte) -1);
    }

    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
