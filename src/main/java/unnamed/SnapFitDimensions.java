/*
 * Holds six sizes as an immutable value whose equality, hash and text each go through all six
 * fields in declaration order.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** The sizes of a snap-fit hook: width, height, depth, where it sits (x, y offsets) and the fit tolerance. */
public final class SnapFitDimensions {
    public final double width;
    public final double height;
    public final double depth;
    public final double offsetX;
    public final double offsetY;
    public final double tolerance;

    public SnapFitDimensions(double width, double height, double depth, double offsetX, double offsetY, double tolerance) {
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.tolerance = tolerance;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SnapFitDimensions)) {
            return false;
        }
        SnapFitDimensions o = (SnapFitDimensions) other;
        // Double.compare, unlike ==, counts NaN as equal to NaN and 0.0 as unequal to -0.0, the
        // same rule Double.equals applies.
        return Double.compare(width, o.width) == 0 && Double.compare(height, o.height) == 0 && Double.compare(depth, o.depth) == 0 && Double.compare(offsetX, o.offsetX) == 0 && Double.compare(offsetY, o.offsetY) == 0 && Double.compare(tolerance, o.tolerance) == 0;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes each field into a Double, whose hash comes from its bit pattern, so
        // it agrees with equals above, -0.0 and NaN included.
        return Objects.hash(width, height, depth, offsetX, offsetY, tolerance);
    }

    @Override
    public String toString() {
        // Width 2, rest 0 prints "SnapFitDimensions(width=2.0, height=0.0, …, tolerance=0.0)".
        return "SnapFitDimensions(" + "width=" + width + ", " + "height=" + height + ", " + "depth=" + depth + ", " + "offsetX=" + offsetX + ", " + "offsetY=" + offsetY + ", " + "tolerance=" + tolerance + ")";
    }
}
