/*
 * Wraps a plane so it can stand wherever an expression, align target, position option or plane
 * reference is taken; two wrappers of equal planes compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** A reference to one of the fixed planes (Top, Front, Right). */
public final class PlaneExpression implements Expression, AlignTarget, PositionOption, PlaneRef {
    public final PlaneEntity plane;

    public PlaneExpression(PlaneEntity plane) {
        // Throws a NullPointerException at once when plane is null, so no wrapper ever holds null.
        plane.getClass();
        this.plane = plane;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaneExpression && plane.equals(((PlaneExpression) other).plane);
    }

    @Override
    public int hashCode() {
        return plane.hashCode();
    }

    @Override
    public String toString() {
        return plane.name;
    }
}
