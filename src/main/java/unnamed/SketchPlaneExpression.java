package unnamed;

import java.util.Objects;

/** A reference to a sketch plane as it is (a fixed plane or one made elsewhere). */
public final class SketchPlaneExpression implements Expression, AlignTarget, PositionOption, PlaneRef {
    public final SketchPlane plane;

    public SketchPlaneExpression(SketchPlane plane) {
        plane.getClass();
        this.plane = plane;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SketchPlaneExpression && plane.equals(((SketchPlaneExpression) other).plane);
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
