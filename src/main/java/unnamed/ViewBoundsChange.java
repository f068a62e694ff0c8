package unnamed;

import com.rm.parrotmetric.Core;

/** The part of the screen the 3D view shows changed (panels opened or closed): the view keeps its scale to it. */
public final class ViewBoundsChange implements Action2 {
    public final ScreenModel model;
    public final float minX;
    public final float minY;
    public final float maxX;
    public final float maxY;

    public ViewBoundsChange(ScreenModel model, float minX, float minY, float maxX, float maxY) {
        this.model = model;
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
    }

    @Override
    public Object invoke() {
        Core.setViewWidth(Math.abs(maxX - minX));
        return kotlin.Unit.INSTANCE;
    }
}
