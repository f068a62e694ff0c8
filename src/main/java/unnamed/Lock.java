package unnamed;

/**
 * The kind of a "point on a shape" rule, as the sketch canvas sees it: the shape the point is
 * held on. The canvas hides these symbols for a construction shape holding three or more points
 * (a polygon's vertices on its construction circle).
 */
public abstract class Lock implements Equation {
    public final Shape shape;

    protected Lock(Shape shape) {
        this.shape = shape;
    }
}
