package unnamed;

/** Moves a view to another place on the sheet (mm), keeping its scale. */
public final class MoveCorner implements SheetEdit {
    public final Corner view;
    public final double x;
    public final double y;

    public MoveCorner(Corner view, double x, double y) {
        this.view = view;
        this.x = x;
        this.y = y;
    }

    @Override
    public ShapeModel2 apply(ShapeModel2 sheet) {
        java.util.ArrayList<Corner> views = new java.util.ArrayList<>();
        for (Corner c : sheet.views) {
            // Bits 16 and 64 keep the view's hidden-line flag and scale.
            views.add(c.id == view.id ? ChartItem.copy(c, x, y, false, null, 80) : c);
        }
        return sheet.withViews(views);
    }
}
