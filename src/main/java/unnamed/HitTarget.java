package unnamed;

/**
 * What a tap on the drawing sheet picked, by id: a view (CornerTarget), a note (CircleTarget) or a
 * dimension (ShapeTarget). Two targets are equal when they are of one kind with one id.
 */
public abstract class HitTarget {
    public final int id;

    protected HitTarget(int id) {
        this.id = id;
    }

    /** What kind of thing is picked (its class name): a view, a note or a dimension. */
    protected abstract String kind();

    @Override
    public boolean equals(Object other) {
        return other instanceof HitTarget && ((HitTarget) other).kind().equals(kind()) && ((HitTarget) other).id == id;
    }

    @Override
    public int hashCode() {
        return kind().hashCode() * 31 + id;
    }

    @Override
    public String toString() {
        return kind() + "(id=" + id + ")";
    }
}
