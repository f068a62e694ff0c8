// Stand-in for androidx.core's DisplayCutoutCompat.Api30Impl under its short name: c reads a
// cutout's waterfall insets (API 30 and above).
package unnamed;

import android.view.DisplayCutout;

public final class j1 {
    private j1() {
    }

    public static android.graphics.Insets c(DisplayCutout cutout) {
        return cutout.getWaterfallInsets();
    }
}
