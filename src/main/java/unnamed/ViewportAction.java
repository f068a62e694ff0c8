/*
 * An Action2 that applies a stored viewport change to the Core singleton when it is invoked.
 */
package unnamed;

import com.rm.parrotmetric.Core;

public final class ViewportAction implements Action2 {
    public final byte kind;
    public final float x;
    public final float y;
    public final float zoom;

    public ViewportAction(ScreenModel screenModel, float f, float f2, float f3, byte b) {
        this.kind = b;
        this.x = f;
        this.y = f2;
        this.zoom = f3;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        kotlin.Unit unit = ve2.a;
        float f = this.zoom;
        float f2 = this.y;
        float f3 = this.x;
        // Kind 0 pans by x and y and then zooms by zoom, in that order. Any other kind passes x, y
        // and zoom to a single zoomAt call.
        switch (kind) {
            case 0:
                Core core = Core.INSTANCE;
                core.pan(f3, f2);
                core.zoom(f);
                return unit;
            default:
                Core.INSTANCE.zoomAt(f3, f2, f);
                return unit;
        }
    }
}
