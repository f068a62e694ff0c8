package unnamed;

/** A picked a note on the sheet (its CircleEntry id). */
public final class CircleTarget extends HitTarget {
    public CircleTarget(int id) {
        super(id);
    }
}
