package unnamed;

/**
 * One piece of a text's letter outline: a straight line (type Line) or a cubic Bezier (type
 * Cubic, with two control points), from (startX, startY) to (endX, endY). x1/y1 and x2/y2 are the
 * same end points, as the sketch's hit test reads them.
 */
public final class ArcEntry {
    /** The piece kinds in the order readers test ordinals: 0 line, 3 cubic. */
    public enum Type {
        Line,
        Quadratic,
        Conic,
        Cubic
    }

    public final Type type;
    public final double startX;
    public final double startY;
    public final double control1X;
    public final double control1Y;
    public final double control2X;
    public final double control2Y;
    public final double endX;
    public final double endY;
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    public ArcEntry(Type type, double startX, double startY, double control1X, double control1Y, double control2X, double control2Y, double endX, double endY) {
        this.type = type;
        this.startX = startX;
        this.startY = startY;
        this.control1X = control1X;
        this.control1Y = control1Y;
        this.control2X = control2X;
        this.control2Y = control2Y;
        this.endX = endX;
        this.endY = endY;
        this.x1 = startX;
        this.y1 = startY;
        this.x2 = endX;
        this.y2 = endY;
    }

    public static ArcEntry line(double startX, double startY, double endX, double endY) {
        return new ArcEntry(Type.Line, startX, startY, startX, startY, endX, endY, endX, endY);
    }

    /** This piece turned by angle (radians) about the origin, then moved by (dx, dy). */
    public ArcEntry placed(double angle, double dx, double dy) {
        double c = Math.cos(angle);
        double s = Math.sin(angle);
        return new ArcEntry(type,
                c * startX - s * startY + dx, s * startX + c * startY + dy,
                c * control1X - s * control1Y + dx, s * control1X + c * control1Y + dy,
                c * control2X - s * control2Y + dx, s * control2X + c * control2Y + dy,
                c * endX - s * endY + dx, s * endX + c * endY + dy);
    }

    public String toString() {
        return type + "(" + startX + ", " + startY + " -> " + endX + ", " + endY + ")";
    }
}
