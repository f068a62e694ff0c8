package unnamed;

/**
 * A full circle of the sketch preview. construction is true for helper circles (the polygon's
 * circumcircle, the radius guide of an arc in progress), drawn faint.
 */
public final class CircleSegment implements CurveSegment {
    public final double centreX;
    public final double centreY;
    public final double radius;
    public final boolean construction;

    public CircleSegment(double centreX, double centreY, double radius, boolean construction) {
        this.centreX = centreX;
        this.centreY = centreY;
        this.radius = radius;
        this.construction = construction;
    }

    public String toString() {
        return "CircleSegment(" + centreX + ", " + centreY + ", r=" + radius + (construction ? ", construction)" : ")");
    }
}
