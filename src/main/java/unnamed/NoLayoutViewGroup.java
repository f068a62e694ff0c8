/*
 * View group that opts out of layout. It reports no children, measures to zero size, ignores
 * layout and layout requests, and returns null from invalidateChildInParent so invalidation goes
 * no further up. Children are drawn only through drawChildOnCanvas, which hands the unwrapped
 * Android canvas to ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class NoLayoutViewGroup extends LayerContainerView {
    public final void drawChildOnCanvas(Canvas2 canvas, View child, long drawingTime) {
        Canvas shared = CanvasUtil.canvas;
        // The Canvas2 must be a PlatformCanvas; the Android Canvas it wraps is what reaches
        // ViewGroup.drawChild.
        super.drawChild(((PlatformCanvas) canvas).canvas, child, drawingTime);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public int getChildCount() {
        return 0;
    }

    @Override
    public final ViewParent invalidateChildInParent(int[] location, Rect dirty) {
        return null;
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        this.setMeasuredDimension(0, 0);
    }

    @Override
    public final void requestLayout() {
    }

    public NoLayoutViewGroup(Context context) {
        super(context);
    }
}
