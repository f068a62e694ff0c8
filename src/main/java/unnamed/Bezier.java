/*
 * Holds a Bézier segment as an immutable value of eight coordinates: start point, two control
 * points and end point. equals, hashCode and toString are all built from those coordinates.
 */
package unnamed;

public final class Bezier extends Shape {
    public final double x1;
    public final double y1;
    public final double c1x;
    public final double c1y;
    public final double c2x;
    public final double c2y;
    public final double x2;
    public final double y2;

    public Bezier(double x1, double y1, double c1x, double c1y, double c2x, double c2y, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.c1x = c1x;
        this.c1y = c1y;
        this.c2x = c2x;
        this.c2y = c2y;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Bezier)) {
            return false;
        }
        Bezier other = (Bezier) obj;
        // Double.compare is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0. This
        // matches Double.hashCode, which the hash relies on.
        if (Double.compare(this.x1, other.x1) != 0 || Double.compare(this.y1, other.y1) != 0 || Double.compare(this.c1x, other.c1x) != 0 || Double.compare(this.c1y, other.c1y) != 0 || Double.compare(this.c2x, other.c2x) != 0 || Double.compare(this.c2y, other.c2y) != 0 || Double.compare(this.x2, other.x2) != 0 || Double.compare(this.y2, other.y2) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1's hash times 31. Each following coordinate is threaded through
        // HashUtils.hashDouble with 31, and y2's hash is added last, so swapping two coordinates
        // changes the result.
        return Double.hashCode(this.y2) + HashUtils.hashDouble(this.x2, HashUtils.hashDouble(this.c2y, HashUtils.hashDouble(this.c2x, HashUtils.hashDouble(this.c1y, HashUtils.hashDouble(this.c1x, HashUtils.hashDouble(this.y1, Double.hashCode(this.x1) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Bezier(x1=0.0, y1=0.0, c1x=..., y2=1.0), with the fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("Bezier(x1=");
        sb.append(this.x1);
        sb.append(", y1=");
        sb.append(this.y1);
        sb.append(", c1x=");
        sb.append(this.c1x);
        sb.append(", c1y=");
        sb.append(this.c1y);
        sb.append(", c2x=");
        sb.append(this.c2x);
        sb.append(", c2y=");
        sb.append(this.c2y);
        sb.append(", x2=");
        sb.append(this.x2);
        sb.append(", y2=");
        sb.append(this.y2);
        sb.append(")");
        return sb.toString();
    }
}
