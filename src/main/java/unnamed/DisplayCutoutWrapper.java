/*
 * Wraps an Android DisplayCutout. Equality and hashing come from the wrapped cutout, and
 * getSafeInsets turns it into a wp0.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutWrapper {
    public final DisplayCutout cutout;

    public DisplayCutoutWrapper(DisplayCutout displayCutout) {
        this.cutout = displayCutout;
    }

    public final wp0 getSafeInsets() {
        // On API level 30 and later the insets come from the cutout. On older versions the fixed
        // wp0.e is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return wp0.c(j1.c(this.cutout));
        }
        return wp0.e;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires an exact class match, so an instance of a subclass is never equal.
            if (obj == null || DisplayCutoutWrapper.class != obj.getClass()) {
                return false;
            }
            return this.cutout.equals(((DisplayCutoutWrapper) obj).cutout);
        }
        return true;
    }

    public final int hashCode() {
        return this.cutout.hashCode();
    }

    public final String toString() {
        return "DisplayCutoutCompat{" + this.cutout + "}";
    }
}
