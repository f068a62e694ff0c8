/*
 * Holds the magnifier-position property key and reports whether the device runs API level 28 or
 * later.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
    public static final PropertyKey magnifierPositionInRoot = new PropertyKey("MagnifierPositionInRoot");

    public static boolean supportsMagnifierPosition() { return Build.VERSION.SDK_INT >= 28; }
}
