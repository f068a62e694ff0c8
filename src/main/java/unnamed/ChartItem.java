package unnamed;

/**
 * A view on the drawing sheet as the chart code makes and copies it (see {@link Corner}). Default
 * masks follow the parameter order id 1, position 2, x 4, y 8, hiddenLinesShown 16, cutDepth 32,
 * scale 64, sectionLabel 128: a set bit keeps the default (null for a new view, the old value for
 * a copy).
 */
public final class ChartItem extends Corner implements DrawingElement, Chart {

    public ChartItem(int id, ChartPosition position, double x, double y, boolean hiddenLinesShown, Double cutDepth, Double scale, String sectionLabel) {
        super(id, position, x, y, hiddenLinesShown, cutDepth, scale, sectionLabel);
    }

    /** A projection key: the direction and cut depth (null: no section) of a view to project. */
    public ChartItem(ChartPosition handle, Double offset) {
        this(0, handle, 0.0, 0.0, false, offset, null, null);
    }

    /**
     * A new view at the sheet's scale, as the app's sheet changes make them (PointsUpdater,
     * StateDispatcher kind 10 with mask 224: a plain view; CopyRectTransform with mask 32: a section,
     * its cut depth and letter given): the cut depth (bit 64) and section label (bit 128) unless
     * masked; the view's own scale (bit 32) is always left to the sheet's.
     */
    public ChartItem(int id, ChartPosition position, double x, double y, boolean hiddenLinesShown, Double cutDepth, String sectionLabel, int mask) {
        this(id, position, x, y, hiddenLinesShown, (mask & 64) != 0 ? null : cutDepth, null, (mask & 128) != 0 ? null : sectionLabel);
    }

    /** The view moved to (x, y), with hiddenLinesShown and scale, each kept where its bit is set. */
    public static ChartItem copy(Corner item, double x, double y, boolean hiddenLinesShown, Double scale, int mask) {
        return new ChartItem(item.id, item.position, (mask & 4) != 0 ? item.x : x, (mask & 8) != 0 ? item.y : y,
                (mask & 16) != 0 ? item.hiddenLinesShown : hiddenLinesShown, item.cutDepth, (mask & 64) != 0 ? item.scale : scale,
                item.sectionLabel);
    }

    public static ChartItem copy$default(Corner item, double x, double y, boolean hiddenLinesShown, Double scale, int mask) {
        return copy(item, x, y, hiddenLinesShown, scale, mask);
    }

}
