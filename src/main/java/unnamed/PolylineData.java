/*
 * Sweep path through picked points in order, compared and hashed by the list alone, so the same
 * points in another order make a different path.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

/** A sweep's path through picked points, in order. */
public final class PolylineData extends LoftGuide {
    public final List points;

    public PolylineData(List points) {
        this.points = points;
    }

    @Override
    public boolean equals(Object other) {
        // Only another PolylineData can match, not a PointListGuide holding the same points.
        return other instanceof PolylineData && Objects.equals(points, ((PolylineData) other).points);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(points);
    }

    @Override
    public String toString() {
        return "PolylineData(points=" + points + ")";
    }
}
