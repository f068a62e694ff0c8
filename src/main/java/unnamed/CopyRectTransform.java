/*
 * Callback that takes a Drawing and returns the result of Drawing.copy, passing the drawing's
 * items with one new ChartItem appended. The new item is built from the source item's type and the
 * stored rectangle, alpha and label.
 */
package unnamed;

public final class CopyRectTransform implements ValueCallback {

    // Adds a copy of the source item, centred in the given rectangle, to the drawing
    @Override
    public final Object invoke(Object var1) {

        Drawing drawing = (Drawing) var1;
        // x is the horizontal midpoint, while y adds 28 before halving, so it sits 14 below the
        // vertical midpoint. For example, left 0, right 100, top 0 and bottom 50 give (50, 39).
        // The new item's id comes from drawing.nextItemId().
        return Drawing.copy(drawing, null, false, 0.0, false, null, null,
                CollectionUtils.plus(drawing.items, new ChartItem(drawing.nextItemId(), source.type, (left + right) / 2.0,
                        (top + 28.0 + bottom) / 2.0, false, Double.valueOf(alpha), label, 32)),
                null, null, 447);
    }

    public final ChartItem source;
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;
    public final double alpha;
    public final String label;

    public CopyRectTransform(ChartItem source, double left, double right, double top, double bottom, double alpha, String label) {
        super();
        this.source = source;
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
        this.alpha = alpha;
        this.label = label;
    }
}
