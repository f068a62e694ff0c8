package unnamed;

/**
 * A straight piece of sketch geometry given by four numbers. The preview tools pass the two end
 * points (x1, y1, x2, y2); the construction lines of CompositeAction pass an origin and a
 * direction, read back as originX/originY/directionX/directionY (the same four values).
 */
public final class LineSegment implements CurveSegment {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double originX;
    public final double originY;
    public final double directionX;
    public final double directionY;

    public LineSegment(double a, double b, double c, double d) {
        this.x1 = a;
        this.y1 = b;
        this.x2 = c;
        this.y2 = d;
        this.originX = a;
        this.originY = b;
        this.directionX = c;
        this.directionY = d;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LineSegment)) {
            return false;
        }
        LineSegment line = (LineSegment) other;
        return Double.compare(x1, line.x1) == 0 && Double.compare(y1, line.y1) == 0
                && Double.compare(x2, line.x2) == 0 && Double.compare(y2, line.y2) == 0;
    }

    public int hashCode() {
        int hash = Double.hashCode(x1);
        hash = hash * 31 + Double.hashCode(y1);
        hash = hash * 31 + Double.hashCode(x2);
        return hash * 31 + Double.hashCode(y2);
    }

    public String toString() {
        return "LineSegment(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
    }
}
