package unnamed;

/** A picked a view on the sheet (its Corner id). */
public class CornerTarget extends GestureTarget {
    public CornerTarget(int id) {
        super(id);
    }

    @Override
    protected final String kind() {
        return "CornerTarget";
    }
}
