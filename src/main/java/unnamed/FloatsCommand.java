package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A viewport change for the render thread, built from a model's gesture: kind 0 pans by (x, y) and
 * then zooms by the factor; any other kind zooms by the factor about the screen point (x, y).
 */
public final class FloatsCommand implements Action2 {
    public final DesignModel model;
    public final float x;
    public final float y;
    public final float factor;
    public final byte kind;

    public FloatsCommand(DesignModel model, float x, float y, float factor, byte kind) {
        this.model = model;
        this.x = x;
        this.y = y;
        this.factor = factor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            Core.INSTANCE.pan(x, y);
            Core.INSTANCE.zoom(factor);
        } else {
            Core.INSTANCE.zoomAt(x, y, factor);
        }
        return ve2.a;
    }
}
