package unnamed;

/**
 * A circle or circular arc of a view's projected outline, in the view's own units: its centre, its
 * radius, and for an arc the angles (radians, counter-clockwise) it runs between.
 */
public final class SheetArc {
    public final double centerX;
    public final double centerY;
    public final double radius;
    public final ArcKind kind;
    public final double startAngle;
    public final double endAngle;

    public SheetArc(double centerX, double centerY, double radius, ArcKind kind, double startAngle, double endAngle) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.radius = radius;
        this.kind = kind;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    /** A full circle. */
    public static SheetArc circle(double centerX, double centerY, double radius) {
        return new SheetArc(centerX, centerY, radius, ArcKind.Circle, 0.0, 2 * Math.PI);
    }

    public double startX() {
        return centerX + Math.cos(startAngle) * radius;
    }

    public double startY() {
        return centerY + Math.sin(startAngle) * radius;
    }

    public double endX() {
        return centerX + Math.cos(endAngle) * radius;
    }

    public double endY() {
        return centerY + Math.sin(endAngle) * radius;
    }
}
