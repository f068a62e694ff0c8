/*
 * A plane in 3D space given by a name, an origin and two in-plane axes. Three fixed planes pass
 * through the origin: TOP spans x and y, FRONT x and z, RIGHT y and z. pointAt maps plane
 * coordinates to a 3D point, and getNormal crosses the axes; both use the axes exactly as stored.
 * Equality and hashing use all four fields.
 */
package unnamed;

public final class PlaneEntity extends SketchPlane {
    public static final PlaneEntity TOP;
    public static final PlaneEntity FRONT;
    public static final PlaneEntity RIGHT;
    public final String name;
    public final Vector origin;
    public final Vector xAxis;
    public final Vector yAxis;
    
    static {
        TOP = new PlaneEntity("Top", new Vector(0.0, 0.0, 0.0), new Vector(1.0, 0.0, 0.0), new Vector(0.0, 1.0, 0.0));
        FRONT = new PlaneEntity("Front", new Vector(0.0, 0.0, 0.0), new Vector(1.0, 0.0, 0.0), new Vector(0.0, 0.0, 1.0));
        RIGHT = new PlaneEntity("Right", new Vector(0.0, 0.0, 0.0), new Vector(0.0, 1.0, 0.0), new Vector(0.0, 0.0, 1.0));
    }
    
    public PlaneEntity(final String name, final Vector origin, final Vector xAxis, final Vector yAxis) {
        super(name, origin, xAxis, yAxis);
        // getClass throws NullPointerException on a null name or origin, so both are required; the
        // axes get no such check here.
        name.getClass();
        origin.getClass();
        this.name = name;
        this.origin = origin;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
    }
    
    /**
     * Bit 0x1 keeps the source name and bit 0x2 keeps the source origin. The axes are always taken
     * from the source, so n = 0x1 with a new origin gives the same plane moved to that origin.
     */
    public static PlaneEntity copy$default(final PlaneEntity planeEntity, String name, Vector origin, final int n) {
        if ((n & 0x1) != 0x0) {
            name = planeEntity.name;
        }
        if ((n & 0x2) != 0x0) {
            origin = planeEntity.origin;
        }
        final Vector xAxis = planeEntity.xAxis;
        final Vector yAxis = planeEntity.yAxis;
        planeEntity.getClass();
        name.getClass();
        origin.getClass();
        return new PlaneEntity(name, origin, xAxis, yAxis);
    }
    
    public final Vector getNormal() {
        // Crosses xAxis with yAxis in that order, so swapping the two axes would flip the normal.
        return this.xAxis.cross(this.yAxis);
    }
    
    public final Vector pointAt(final double n, final double n2) {
        // Computes origin + n·xAxis + n2·yAxis, so on FRONT, pointAt(2, 3) gives (2, 0, 3).
        return this.origin.add(this.xAxis.scale(n)).add(this.yAxis.scale(n2));
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof PlaneEntity) {
                final PlaneEntity planeEntity = (PlaneEntity)o;
                if (ObjectsUtil.areEqual(this.name, planeEntity.name) && ObjectsUtil.areEqual(this.origin, planeEntity.origin) && this.xAxis.equals(planeEntity.xAxis) && this.yAxis.equals(planeEntity.yAxis)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.yAxis.hashCode() + (this.xAxis.hashCode() + (this.origin.hashCode() + this.name.hashCode() * 31) * 31) * 31;
    }
    
    @Override
    public final String toString() {
        // The text uses the prefix SketchPlane and the labels x and y, not the class or field
        // names.
        final StringBuilder sb = new StringBuilder("SketchPlane(name=");
        sb.append(this.name);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(", x=");
        sb.append(this.xAxis);
        sb.append(", y=");
        sb.append(this.yAxis);
        sb.append(")");
        return sb.toString();
    }
}
