package unnamed;

import android.view.MotionEvent;

/**
 * The sketch canvas's mouse loop (the canvas's first pointerInput, run by ScopedPointerHandler
 * inside awaitPointerEventScope): the scroll wheel zooms about the pointer, a tenth per notch,
 * through zoomAt(x, y, factor) (the screen's ph0 zoom callback, the same argument order as
 * Core.zoomAt); a pointer that leaves the canvas clears the sketch's hover target. It runs until
 * the pointer job is cancelled.
 */
public final class ZoomAnimation implements BinaryLambda {
    public final ChainList zoomAt;
    public final CoroutineState sketch;
    public final u71 scale;
    public final float radius;

    public ZoomAnimation(ChainList zoomAt, CoroutineState sketch, u71 scale, float radius, Object continuation) {
        this.zoomAt = zoomAt;
        this.sketch = sketch;
        this.scale = scale;
        this.radius = radius;
    }

    @Override
    public Object invoke(Object eventScope, Object continuation) {
        return new WheelLoop(this).start((CoroutineScope2) eventScope, (kotlin.coroutines.Continuation) continuation);
    }

    static final class WheelLoop extends PointerFrameLoop {
        final ZoomAnimation owner;

        WheelLoop(ZoomAnimation owner) {
            this.owner = owner;
        }

        @Override
        void handle(InputFrame frame) {
            MotionEvent event = frame.motionEvent;
            if (frame.type == 6 && event != null) {
                float notches = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                if (notches != 0f && !frame.getChanges().isEmpty()) {
                    ResultSlot slot = (ResultSlot) frame.getChanges().get(0);
                    float factor = (float) Math.pow(1.1, notches);
                    owner.zoomAt.invoke(slot.getX(), slot.getY(), factor);
                    slot.consume();
                }
            } else if (frame.type == 5 && owner.sketch != null && owner.sketch.getHover() != null) {
                owner.sketch.setHover(null);
            }
        }
    }
}
