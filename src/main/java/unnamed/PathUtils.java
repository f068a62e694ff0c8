package unnamed;

import android.graphics.Path;

/**
 * Helpers for creating path wrappers and mapping path directions to {@link Path.Direction}.
 */
public abstract class PathUtils {
    public static final Cursor2 createPathWrapper() {
        return new Cursor2((Path)(new android.graphics.Path()));
    }

    /** A new empty path (the same as createPathWrapper), under the name the sketch canvas calls. */
    public static final Cursor2 newPath() {
        return createPathWrapper();
    }

    /**
     * The mapping follows PathDirection's declaration order: ordinal 0 maps to CCW and ordinal 1
     * to CW. Reordering those constants swaps the result.
     */
    public static final Path.Direction toAndroidDirection(PathDirection direction) {
        switch(direction.ordinal()) {
            case 0:
                return Path.Direction.CCW;
            case 1:
                return Path.Direction.CW;
            default:
                // Any ordinal beyond the first two is handed to noBranchMatched.
                WhenErrors.noBranchMatched();
                return null;
        }
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
