package unnamed;

import java.util.ArrayList;

/**
 * A sheet change: adds a view from a direction, placed at the middle of the given area of the sheet
 * (mm), at the sheet's scale; the user moves it from there.
 */
public final class AddViewAction implements ValueCallback {
    public final ChartPosition direction;
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    public AddViewAction(ChartPosition direction, double left, double right, double top, double bottom) {
        this.direction = direction;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public Object invoke(Object drawing) {
        ShapeModel2 sheet = (ShapeModel2) drawing;
        ArrayList<Corner> views = new ArrayList<>(sheet.views);
        views.add(new ChartItem(sheet.nextId(), direction, (left + right) / 2, (top + bottom) / 2, false, null, null, null));
        return sheet.withViews(views);
    }
}
