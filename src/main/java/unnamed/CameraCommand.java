package unnamed;

import com.rm.parrotmetric.Core;

/**
 * A camera change made by a touch gesture, posted to the model's queue (ModelEvents.post) so it runs
 * on the 3D view's thread: orbit or pan by a screen delta, zoom by a factor, or zoom by a factor
 * about a screen point (the scroll wheel).
 */
public abstract class CameraCommand implements Action2 {
    /** The model whose 3D view it is; the kernel has one camera, so the change does not need it. */
    public final Object controller;

    protected CameraCommand(Object controller) {
        this.controller = controller;
    }

    /** Applies the change to the kernel's camera. */
    protected abstract void change();

    @Override
    public final Object invoke() {
        change();
        return kotlin.Unit.INSTANCE;
    }

    public static final class Orbit extends CameraCommand {
        public final float dx;
        public final float dy;

        public Orbit(Object controller, float dx, float dy) {
            super(controller);
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        protected void change() {
            Core.orbit(dx, dy);
        }
    }

    public static final class Pan extends CameraCommand {
        public final float dx;
        public final float dy;

        public Pan(Object controller, float dx, float dy) {
            super(controller);
            this.dx = dx;
            this.dy = dy;
        }

        @Override
        protected void change() {
            Core.pan(dx, dy);
        }
    }

    public static final class Zoom extends CameraCommand {
        public final float factor;

        public Zoom(Object controller, float factor) {
            super(controller);
            this.factor = factor;
        }

        @Override
        protected void change() {
            Core.zoom(factor);
        }
    }

    public static final class ScrollZoom extends CameraCommand {
        public final float factor;
        public final float x;
        public final float y;

        public ScrollZoom(Object controller, float factor, float x, float y) {
            super(controller);
            this.factor = factor;
            this.x = x;
            this.y = y;
        }

        @Override
        protected void change() {
            Core.zoomAt(x, y, factor);
        }
    }
}
