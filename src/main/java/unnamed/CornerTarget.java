package unnamed;

/** A picked a view on the sheet (its Corner id). */
public final class CornerTarget extends HitTarget {
    public CornerTarget(int id) {
        super(id);
    }
}
