package unnamed;

/**
 * A straight edge of a sketch between two points (the sketch's line shape, PairShape). locked is
 * whether it was made as a construction (reference) line; corner tools keep it for the new edge.
 */
public abstract class Segment extends Shape {
    public final Point first;
    public final Point second;
    /** The same two points, under the names the sketch session reads. */
    public final Point start;
    public final Point end;
    public final boolean locked;

    protected Segment(int id, Point first, Point second, boolean construction) {
        super(id, construction);
        this.first = first;
        this.second = second;
        this.start = first;
        this.end = second;
        this.locked = construction;
    }
}
