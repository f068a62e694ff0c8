package unnamed;

/**
 * The kind of an "equal" rule between two shapes, as the sketch canvas sees it: the first shape
 * (primary) and the one made equal to it (secondary). The canvas buckets these by primary and
 * shows one "=" symbol for a connected chain of equal lines (a polygon's sides).
 */
public abstract class Group implements Equation {
    public final Shape primary;
    public final Shape secondary;

    protected Group(Shape primary, Shape secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
