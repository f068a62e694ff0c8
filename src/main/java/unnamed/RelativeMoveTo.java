/*
 * Immutable path command holding a relative move by dx and dy, passing 3 to PathCommand. Equality
 * and hashing compare both offsets.
 */
package unnamed;

public final class RelativeMoveTo extends PathCommand {
    public final float dx;
    public final float dy;

    public RelativeMoveTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeMoveTo)) {
            return false;
        }
        RelativeMoveTo relativeMoveTo = (RelativeMoveTo) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return Float.compare(dx, relativeMoveTo.dx) == 0 && Float.compare(dy, relativeMoveTo.dy) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode uses the same bit patterns that Float.compare distinguishes, so objects
        // that are equal always hash the same.
        return Float.hashCode(dy) + (Float.hashCode(dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RelativeMoveTo(dx=");
        sb.append(dx);
        sb.append(", dy=");
        sb.append(dy);
        sb.append(')');
        return sb.toString();
    }
}
