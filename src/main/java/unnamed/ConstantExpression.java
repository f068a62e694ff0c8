/*
 * Wraps a sketch plane given outright so it can serve as any of the five option types; equality
 * and hashing follow the plane, and printing shows its name.
 */
package unnamed;

import java.util.Objects;

/** A plane given outright (not found from the model). */
public final class ConstantExpression implements Expression, AlignTarget, PositionOption, PlaneRef, PaintOption {
    public final SketchPlane plane;

    public ConstantExpression(SketchPlane plane) {
        // Throws a NullPointerException at construction when plane is null, so equals and hashCode
        // never meet a null plane.
        plane.getClass();
        this.plane = plane;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConstantExpression && plane.equals(((ConstantExpression) other).plane);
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
