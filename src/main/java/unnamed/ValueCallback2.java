package unnamed;

import java.util.ArrayList;

/** A sheet change: the view with this id becomes a section cut at depth (mm along its normal). */
public final class ValueCallback2 implements ValueCallback {
    public final int viewId;
    public final double depth;

    public ValueCallback2(int viewId, double depth) {
        this.viewId = viewId;
        this.depth = depth;
    }

    @Override
    public Object invoke(Object drawing) {
        ShapeModel2 sheet = (ShapeModel2) drawing;
        ArrayList<Corner> views = new ArrayList<>();
        for (Corner c : sheet.views) {
            views.add(c.id == viewId ? new ChartItem(c.id, c.position, c.x, c.y, c.hiddenLinesShown, depth, c.scale, c.sectionLabel) : c);
        }
        return sheet.withViews(views);
    }
}
