package unnamed;

/**
 * A circular arc of the sketch preview: centre, radius, and start/end angles in radians, running
 * counterclockwise from start to end (makeArc keeps end after start).
 */
public final class ArcSegment implements CurveSegment {
    public final double centreX;
    public final double centreY;
    public final double radius;
    public final double startAngle;
    public final double endAngle;

    public ArcSegment(double centreX, double centreY, double radius, double startAngle, double endAngle) {
        this.centreX = centreX;
        this.centreY = centreY;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    public double startX() {
        return centreX + radius * Math.cos(startAngle);
    }

    public double startY() {
        return centreY + radius * Math.sin(startAngle);
    }

    public double endX() {
        return centreX + radius * Math.cos(endAngle);
    }

    public double endY() {
        return centreY + radius * Math.sin(endAngle);
    }

    public String toString() {
        return "ArcSegment(" + centreX + ", " + centreY + ", r=" + radius + ", " + startAngle + ".." + endAngle + ")";
    }
}
