package unnamed;

/** A point lies on a shape, from the Constrain menu's On line / On circle (see {@link PointOnShape}). */
public final class PointToShapeConstraint extends PointOnShape {
    public PointToShapeConstraint(Point point, Shape shape) {
        super(point, shape);
    }
}
