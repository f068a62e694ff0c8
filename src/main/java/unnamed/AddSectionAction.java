package unnamed;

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

    /** The app's CopyRectTransform places it (the sheet's scale, hidden lines off). */
    @Override
    public Object invoke(Object drawing) {
        ChartItem source = of instanceof ChartItem ? (ChartItem) of
                : new ChartItem(of.id, of.position, of.x, of.y, of.hiddenLinesShown, of.cutDepth, of.scale, of.sectionLabel);
        return new CopyRectTransform(source, left, right, top, bottom, depth, letter).invoke(drawing);
    }
}
