package unnamed;

/**
 * Where a sketch tap or drag lands after snapping: the position, and what it snapped to (an
 * existing point, a shape, the midpoint of a two-point shape, an origin axis, or the last point
 * of the chain it lines up with; horizontal tells which way it lines up). The trailing int is the
 * mask of defaulted arguments of the original data class; every default is null or false.
 */
public final class SelectionShape {
    public final double x;
    public final double y;
    public final Point point;
    public final Shape shape;
    public final PairShape midpointOf;
    public final Axis axis;
    public final Point alignedTo;
    public final boolean horizontal;

    public SelectionShape(double x, double y, Point point, Shape shape, PairShape midpointOf, Axis axis, Point alignedTo, boolean horizontal, int defaults) {
        this.x = x;
        this.y = y;
        this.point = point;
        this.shape = shape;
        this.midpointOf = midpointOf;
        this.axis = axis;
        this.alignedTo = alignedTo;
        this.horizontal = horizontal;
    }

    public SelectionShape(double x, double y) {
        this(x, y, null, null, null, null, null, false, 0);
    }

    public String toString() {
        return "SelectionShape(x=" + x + ", y=" + y + ", point=" + point + ", shape=" + shape + ", midpointOf=" + midpointOf
                + ", axis=" + axis + ", alignedTo=" + alignedTo + ", horizontal=" + horizontal + ")";
    }
}
