package unnamed;

/**
 * One piece of a sketch path in model coordinates. A line runs from (x, y) to (endX, endY); a
 * circle or an arc is centred at (x, y) with radius, an arc running from startAngle to endAngle
 * (radians); a Bezier runs from (x, y) to (endX, endY) with two control points, and the Beziers
 * sharing one group value (null is a group too) form one curve.
 */
public final class PathSegment {
    public final ShapeKind kind;
    public final double x;
    public final double y;
    public final double endX;
    public final double endY;
    public final double radius;
    public final double startAngle;
    public final double endAngle;
    public final double control1X;
    public final double control1Y;
    public final double control2X;
    public final double control2Y;
    public final Integer group;
    /** The ends under the names the sketch snap-point code reads: (x1, y1) = (x, y), (x2, y2) = (endX, endY). */
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    /** The kind and the control points under the names the sketch's DXF export reads (BackgroundJob kind 2). */
    public final ShapeKind type;
    public final double cx1;
    public final double cy1;
    public final double cx2;
    public final double cy2;

    public PathSegment(ShapeKind kind, double x, double y, double endX, double endY, double radius, double startAngle, double endAngle, double control1X, double control1Y, double control2X, double control2Y, Integer group) {
        this.kind = kind;
        this.x = x;
        this.y = y;
        this.endX = endX;
        this.endY = endY;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
        this.control1X = control1X;
        this.control1Y = control1Y;
        this.control2X = control2X;
        this.control2Y = control2Y;
        this.group = group;
        this.x1 = x;
        this.y1 = y;
        this.x2 = endX;
        this.y2 = endY;
        this.type = kind;
        this.cx1 = control1X;
        this.cy1 = control1Y;
        this.cx2 = control2X;
        this.cy2 = control2Y;
    }

    public static PathSegment line(double x, double y, double endX, double endY) {
        return new PathSegment(ShapeKind.Line, x, y, endX, endY, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null);
    }

    public static PathSegment circle(double centerX, double centerY, double radius) {
        return new PathSegment(ShapeKind.Circle, centerX, centerY, centerX, centerY, radius, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, null);
    }

    public static PathSegment arc(double centerX, double centerY, double radius, double startAngle, double endAngle) {
        return new PathSegment(ShapeKind.Arc, centerX, centerY, centerX, centerY, radius, startAngle, endAngle, 0.0, 0.0, 0.0, 0.0, null);
    }

    public static PathSegment bezier(double x, double y, double control1X, double control1Y, double control2X, double control2Y, double endX, double endY, Integer group) {
        return new PathSegment(ShapeKind.Bezier, x, y, endX, endY, 0.0, 0.0, 0.0, control1X, control1Y, control2X, control2Y, group);
    }

    public String toString() {
        return "PathSegment(kind=" + kind + ", x=" + x + ", y=" + y + ", endX=" + endX + ", endY=" + endY + ", radius=" + radius + ", group=" + group + ")";
    }
}
