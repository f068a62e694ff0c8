// Stand-in for androidx.core's WindowInsetsCompat as the AndroidView holder keeps the insets its
// view was last given: a wrapper over the platform WindowInsets.
package unnamed;

import android.view.WindowInsets;

public final class InsetsHolder {
    public final WindowInsets insets;

    public InsetsHolder(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
