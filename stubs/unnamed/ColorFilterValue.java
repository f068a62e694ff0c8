// Stand-in for Compose UI's ColorFilter (root of ColorFilterValue <- ColorFilter2 <- ColorTint <-
// ColorFilterSpec, one type under the names the callers use): wraps the android.graphics.ColorFilter
// that paints use.
package unnamed;

public abstract class ColorFilterValue {
    public final android.graphics.ColorFilter nativeColorFilter;

    protected ColorFilterValue(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }

    public final android.graphics.ColorFilter asAndroidColorFilter() {
        return nativeColorFilter;
    }
}
