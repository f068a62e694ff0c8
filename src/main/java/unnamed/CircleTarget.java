package unnamed;

/** A picked a note on the sheet (its CircleEntry id). */
public class CircleTarget extends GestureTarget {
    public CircleTarget(int id) {
        super(id);
    }

    @Override
    protected final String kind() {
        return "CircleTarget";
    }
}
