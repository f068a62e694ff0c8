// Stand-in for androidx.core's WindowInsetsCompat: the framework WindowInsets with the inset
// operation through `impl`.
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsState {
    public final WindowInsets insets;
    public final Impl impl;

    public WindowInsetsState(WindowInsets insets) {
        this.insets = insets;
        this.impl = new Impl();
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getSystemWindowInsetLeft() {
        return insets == null ? 0 : insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets == null ? 0 : insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets == null ? 0 : insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets == null ? 0 : insets.getSystemWindowInsetBottom();
    }

    /** WindowInsetsCompat's implementation part. */
    public final class Impl {
        /** These insets less the given amounts on each side. */
        public WindowInsetsState inset(int left, int top, int right, int bottom) {
            if (insets == null) {
                return WindowInsetsState.this;
            }
            return new WindowInsetsState(insets.inset(left, top, right, bottom));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsState && java.util.Objects.equals(((WindowInsetsState) o).insets, insets);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(insets);
    }
}
