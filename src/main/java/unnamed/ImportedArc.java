package unnamed;

/**
 * A circular arc read from a drawing file: centre (cx, cy), radius, and the start and end angles in
 * radians, running anticlockwise from start to end.
 */
public final class ImportedArc extends ImportedShape {
    public final double cx;
    public final double cy;
    public final double radius;
    public final double startAngle;
    public final double endAngle;

    public ImportedArc(double cx, double cy, double radius, double startAngle, double endAngle) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }
}
