/*
 * A loft guide holding picked points; equality and hash come from the list alone, so order counts.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A loft guide through picked points, in order. */
public final class PointListGuide extends LoftGuide {
    public final List points;

    public PointListGuide(List points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals lets two guides with null lists compare equal.
        return other instanceof PointListGuide && Objects.equals(points, ((PointListGuide) other).points);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(points);
    }

    @Override
    public String toString() {
        return "PointListGuide(points=" + points + ")";
    }
}
