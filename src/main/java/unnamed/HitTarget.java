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

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((HitTarget) other).id == id;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() * 31 + id;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(id=" + id + ")";
    }
}
