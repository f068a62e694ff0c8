// Stand-in for androidx.window's WindowMetrics: the window bounds in pixels and its density.
package unnamed;

import android.graphics.Rect;

public class WindowSize {
    public final Rect bounds;
    public final float density;

    public WindowSize(Rect bounds, float density) {
        this.bounds = bounds;
        this.density = density;
    }

    public Rect getBounds() {
        return new Rect(bounds);
    }

    public float getDensity() {
        return density;
    }

    /** The width in dp. */
    public float getWidthDp() {
        return bounds.width() / density;
    }

    public float getHeightDp() {
        return bounds.height() / density;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowSize && ((WindowSize) o).bounds.equals(bounds) && ((WindowSize) o).density == density;
    }

    @Override
    public int hashCode() {
        return bounds.hashCode() * 31 + Float.hashCode(density);
    }

    @Override
    public String toString() {
        return "WindowMetrics(bounds=" + bounds + ", density=" + density + ")";
    }
}
