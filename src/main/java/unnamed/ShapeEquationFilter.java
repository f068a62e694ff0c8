package unnamed;

/**
 * Whether an equation is about a shape, to drop it with the shape: kind 0 also drops the
 * equations about the shape's own rule (its arc or ellipse equation); kind 1 (detach) keeps
 * those and drops only rules linking the shape to others.
 */
public final class ShapeEquationFilter implements Function1 {
    public final Shape shape;
    public final byte kind;

    public ShapeEquationFilter(Shape shape, byte kind) {
        this.shape = shape;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object equation) {
        Equation eq = (Equation) equation;
        if (eq == shape) {
            return Boolean.TRUE;
        }
        boolean own = eq instanceof ArcEquation && ((ArcEquation) eq).arc == shape
                || eq instanceof EllipseEquation && ((EllipseEquation) eq).curve == shape;
        if (own) {
            return kind == 0;
        }
        return eq.getShapes().contains(shape);
    }
}
