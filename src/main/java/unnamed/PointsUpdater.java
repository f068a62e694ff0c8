/*
 * Adds one chart item to a drawing. The item gets the drawing's next id and sits at the center of
 * the given bounds, and the result comes from Drawing.copy with the item appended to the list.
 */
package unnamed;

import java.util.List;

public final class PointsUpdater implements ValueCallback {
    public final ChartPosition handle;
    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;

    public PointsUpdater(ChartPosition handle, double minX, double maxX, double minY, double maxY) {
        this.handle = handle;
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public final Object invoke(Object obj) {
        Drawing drawing = (Drawing) obj;
        List items = drawing.items;
        int id = drawing.nextId();
        double centerX = (this.minX + this.maxX) / 2.0d;
        // The y center is 14 more than the plain midpoint, so minY 0 and maxY 100 give 64.
        double centerY = (this.minY + 28.0d + this.maxY) / 2.0d;
        ChartPosition handle = this.handle;
        // The item's boolean flag is true for every handle except Iso.
        ChartItem item = new ChartItem(id, handle, centerX, centerY, handle != ChartPosition.Iso, null, null, 224);
        return Drawing.copy(drawing, null, false, 0.0d, false, null, null, CollectionUtil.plus(items, item), null, null, 447);
    }
}
