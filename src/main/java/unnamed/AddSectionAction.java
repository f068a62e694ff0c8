package unnamed;

import java.util.ArrayList;

/**
 * A sheet change: adds a section view of a view (same direction and scale) cut at depth (mm along
 * its normal), lettered, placed at the middle of the given area of the sheet (mm).
 */
public final class AddSectionAction implements ValueCallback {
    public final Corner of;
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;
    public final double depth;
    public final String letter;

    public AddSectionAction(Corner of, double left, double right, double top, double bottom, double depth, String letter) {
        this.of = of;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.depth = depth;
        this.letter = letter;
    }

    @Override
    public Object invoke(Object drawing) {
        ShapeModel2 sheet = (ShapeModel2) drawing;
        ArrayList<Corner> views = new ArrayList<>(sheet.views);
        views.add(new ChartItem(sheet.nextId(), of.position, (left + right) / 2, (top + bottom) / 2, false, depth, of.scale, letter));
        return sheet.withViews(views);
    }
}
