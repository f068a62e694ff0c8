// Stand-in for the R8 lambda class wj1 of Compose foundation's text link scope: the measure policy
// of a link's Box (TextRangeScopeMeasurePolicy): with no text laid out yet the Box is empty at 0,0;
// otherwise it covers the bounds of the part of its range that is shown.
package unnamed;

import android.graphics.RectF;

public final class wj1 implements kh0 {
    public final TimelineHolder holder;
    public final mb range;

    public wj1(TimelineHolder holder, mb range) {
        this.holder = holder;
        this.range = range;
    }

    @Override
    public Object j(Object scope) {
        z92 layout = (z92) holder.selection.getValue();
        mb shown = layout == null ? null : TimelineHolder.clampEnd(range, layout);
        if (shown == null) {
            return new ka2.Result(0, 0, 0, 0);
        }
        RectF bounds = new RectF();
        layout.i(shown.b, shown.c).androidPath.computeBounds(bounds, true);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        return new ka2.Result(Math.round(bounds.right) - left, Math.round(bounds.bottom) - top, left, top);
    }
}
