package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A tap on the 3D view, run on the GL thread: the kernel picks what lies under (x, y) (a double tap
 * is passed on as such), then the view is redrawn.
 */
public final class TapAction implements Action2 {
    public final float x;
    public final float y;
    public final ParrotGlSurfaceView view;
    public final boolean doubleTap;

    public TapAction(float x, float y, ParrotGlSurfaceView view, boolean doubleTap) {
        this.x = x;
        this.y = y;
        this.view = view;
        this.doubleTap = doubleTap;
    }

    @Override
    public Object invoke() {
        Core.tap(x, y, doubleTap);
        view.requestRender();
        return kotlin.Unit.INSTANCE;
    }
}
