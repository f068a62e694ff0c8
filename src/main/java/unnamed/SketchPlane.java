package unnamed;

/**
 * A plane a sketch is drawn on: a name, an origin and two in-plane axes (x, y); the normal is
 * x × y. Every sketch plane is a {@link PlaneEntity} (Top, Front, Right and the planes made
 * from faces and plane steps).
 */
public abstract class SketchPlane {
    /** The Top plane (x and y through the origin), the plane a new sketch takes by default. */
    public static final SketchPlane TOP = new PlaneEntity("Top", new Vector(0.0, 0.0, 0.0), new Vector(1.0, 0.0, 0.0), new Vector(0.0, 1.0, 0.0));
    public static final SketchPlane defaultPlane = TOP;

    public final String name;
    public final Vector origin;
    public final Vector xAxis;
    public final Vector yAxis;

    protected SketchPlane(String name, Vector origin, Vector xAxis, Vector yAxis) {
        this.name = name;
        this.origin = origin;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }

    public Vector getNormal() {
        return xAxis.cross(yAxis);
    }

    /**
     * A copy with another name (when the bit 1 of mask is clear) and another origin (when bit 2 is
     * clear); the axes stay.
     */
    public static SketchPlane copy(SketchPlane plane, Object name, Vector origin, int mask) {
        String n = (mask & 1) != 0 || name == null ? plane.name : name.toString();
        Vector o = (mask & 2) != 0 || origin == null ? plane.origin : origin;
        return new PlaneEntity(n, o, plane.xAxis, plane.yAxis);
    }

    /** As the kernel takes a plane: origin, x axis, y axis (9 numbers). */
    public double[] toArray() {
        return new double[]{origin.x, origin.y, origin.z, xAxis.x, xAxis.y, xAxis.z, yAxis.x, yAxis.y, yAxis.z};
    }
}
