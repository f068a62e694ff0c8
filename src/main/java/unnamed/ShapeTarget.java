package unnamed;

/** A picked a dimension on the sheet (its Edge id). */
public class ShapeTarget extends GestureTarget {
    public ShapeTarget(int id) {
        super(id);
    }

    @Override
    protected final String kind() {
        return "ShapeTarget";
    }
}
