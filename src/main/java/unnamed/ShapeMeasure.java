package unnamed;

/**
 * A rule whose value is a length measured on one shape (a circle's or arc's radius or diameter,
 * see LengthEquation): scaling the shape scales the value with it.
 */
public abstract class ShapeMeasure extends Constraint {
    public final Shape shape;

    protected ShapeMeasure(Shape shape, double value) {
        super(value);
        this.shape = shape;
    }
}
