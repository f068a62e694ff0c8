/*
 * A value wrapper around a non-null Point: the constructor's getClass call fails fast on null, and
 * equality, the hash code and the "P(point=...)" text all come from the point alone.
 */
package unnamed;

public final class PointOffset extends PointBase {
    public final Point point;

    public PointOffset(Point point) {
        super();
        point.getClass();
        this.point = point;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointOffset)) {
            return false;
        }

        PointOffset offset = (PointOffset) other;
        if (!Equality.areEqual(point, offset.point)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return point.hashCode();
    }

    @Override
    public final String toString() {
        return "P(point=" + point + ")";
    }
}
