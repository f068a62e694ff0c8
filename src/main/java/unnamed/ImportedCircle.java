package unnamed;

/** A full circle read from a drawing file: centre (cx, cy) and radius. */
public final class ImportedCircle extends ImportedShape {
    public final double cx;
    public final double cy;
    public final double radius;

    public ImportedCircle(double cx, double cy, double radius) {
        this.cx = cx;
        this.cy = cy;
        this.radius = radius;
    }
}
