package unnamed;

/** A picked a dimension on the sheet (its Edge id). */
public final class ShapeTarget extends HitTarget {
    public ShapeTarget(int id) {
        super(id);
    }
}
