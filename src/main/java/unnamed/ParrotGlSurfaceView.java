/*
 * GLSurfaceView that turns touch input into actions run on the GL thread. The constructor asks for
 * an OpenGL ES 3 context with an 8-bit RGBA config and 24-bit depth. It installs SceneRenderer,
 * draws only on request and keeps the EGL context across pause. It also checks whether the
 * ParrotMetricFps tag is loggable at DEBUG. onTouchEvent passes every event to the scale detector,
 * then tracks down, move, pointer changes and up through the down/last position fields. Each
 * resulting action goes through postEvent.
 */
package unnamed;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public final class ParrotGlSurfaceView extends GLSurfaceView {
    public final GestureListener listener;

    public final GestureListener secondaryListener;

    public final ScaleGestureDetector scaleDetector;

    public final float touchSlop;

    public final boolean fpsLoggingEnabled;

    public float downX;

    public float downY;

    public long downTime;

    public float lastX;

    public float lastY;

    /**
     * Up time of a tap that may begin a double tap; it is reset to 0 after a double tap, so a
     * third quick tap starts a new pair.
     */
    public long lastTapTime;

    /**
     * Once set, this blocks both the tap and the slow-release action for the rest of the gesture.
     */
    public boolean dragging;

    public boolean multiTouch;

    public int pointerCountState;

    public long lastFrameTime;

    public float[] frameTimes;

    public long fpsWindowStart;

    public long frameCountWindow;

    public long frameDuration;

    public ParrotGlSurfaceView(Context context, GestureListener cameraGestureListener, GestureListener cameraGestureListener2) {
        super(context);
        this.listener = cameraGestureListener;
        this.secondaryListener = cameraGestureListener2;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.frameTimes = new float[0];
        this.scaleDetector = new ScaleGestureDetector(context, new PinchListener(this));
        setEGLContextClientVersion(3);
        setEGLConfigChooser(8, 8, 8, 8, 24, 0);
        setRenderer(new SceneRenderer(getResources().getDisplayMetrics().density, this));
        // Render mode 0 draws only on request, which is why postEvent calls requestRender after
        // queueing.
        setRenderMode(0);
        setPreserveEGLContextOnPause(true);
        this.fpsLoggingEnabled = Log.isLoggable("ParrotMetricFps", 3);
    }

    public final void postEvent(Action2 action2) {
        // queueEvent runs the action on the GL thread, where it can touch renderer state;
        // requestRender then draws one frame with the result.
        queueEvent(new DispatchRunnable(action2, (byte) 5));
        requestRender();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.scaleDetector.onTouchEvent(motionEvent);
        int action = motionEvent.getActionMasked();
        if (action == 0) {
            this.downX = motionEvent.getX();
            this.downY = motionEvent.getY();
            this.downTime = motionEvent.getEventTime();
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            // A mouse's right button opens the model's menu (the generic button press): its click is
            // no tap or hold here, so the picks the menu works on stay.
            this.dragging = motionEvent.isButtonPressed(MotionEvent.BUTTON_SECONDARY);
            this.multiTouch = false;
            return true;
        }
        if (action != 1) {
            if (action == 2) {
                de1 pairCentroid = centroid(motionEvent, -1);
                float fFloatValue = ((Number) pairCentroid.e).floatValue();
                float fFloatValue2 = ((Number) pairCentroid.f).floatValue();
                // A drag starts once the pointers' centroid moves past touchSlop from the down
                // point; e.g. with a slop of 24 px, a move of (20, 15) has length 25 and starts a
                // drag.
                if (!this.dragging && ((float) Math.hypot(fFloatValue - this.downX, fFloatValue2 - this.downY)) > this.touchSlop) {
                    this.dragging = true;
                }
                if (this.dragging) {
                    float f = fFloatValue - this.lastX;
                    float f2 = fFloatValue2 - this.lastY;
                    // Two or more pointers post kind 4. A single pointer posts kind 5 only if the
                    // gesture never had a second pointer, so the finger left after a pinch does
                    // not start a one-finger drag.
                    if (motionEvent.getPointerCount() >= 2) {
                        postEvent(new CameraAction(f, f2, (byte) 4));
                    } else if (!this.multiTouch) {
                        postEvent(new CameraAction(f, f2, (byte) 5));
                    }
                }
                // These update on every move, even below the slop, so the first drag delta is
                // measured from the previous event rather than from the down point.
                this.lastX = fFloatValue;
                this.lastY = fFloatValue2;
                return true;
            }
            if (action == 5 || action == 6) {
                this.multiTouch = true;
                this.dragging = true;
                int actionMasked = motionEvent.getActionMasked();
                int actionIndex = -1;
                // On pointer up, the lifting pointer is still reported, so it is excluded. The
                // next move then measures from the remaining pointers instead of jumping.
                if (actionMasked == 6) {
                    actionIndex = motionEvent.getActionIndex();
                }
                de1 pairCentroid2 = centroid(motionEvent, actionIndex);
                float fFloatValue3 = ((Number) pairCentroid2.e).floatValue();
                float fFloatValue4 = ((Number) pairCentroid2.f).floatValue();
                this.lastX = fFloatValue3;
                this.lastY = fFloatValue4;
                return true;
            }
        } else {
            // A release within 400 ms without dragging is a tap, and it is a double tap if it
            // comes within 300 ms of lastTapTime; e.g. releases at 1000 and 1250 ms make the
            // second one double, and lastTapTime then drops to 0.
            if (!this.dragging && motionEvent.getEventTime() - this.downTime < 400) {
                long j = 0;
                boolean z = motionEvent.getEventTime() - this.lastTapTime < 300;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                long eventTime = motionEvent.getEventTime();
                if (!z) {
                    j = eventTime;
                }
                this.lastTapTime = j;
                postEvent(new TapAction(x, y, this, z));
                return true;
            }
            // A slower release with no drag and no second pointer posts a TaskDispatcher built
            // from the event instead.
            if (!this.dragging && !this.multiTouch) {
                postEvent(new TaskDispatcher(motionEvent, this, (byte) 29));
            }
        }
        return true;
    }

    // Average position of all pointers except the one at the given index.
    public static de1 centroid(MotionEvent motionEvent, int i) {
        // An index of -1 includes every pointer, e.g. x 100 and 300 average to 200. If only the
        // excluded pointer remains, the count stays 0 and the primary pointer's position is
        // returned, which avoids a 0/0 result.
        float fX = 0.0f;
        int i2 = 0;
        float fY = 0.0f;
        for (int i3 = 0; i3 < motionEvent.getPointerCount(); i3++) {
            if (i3 != i) {
                fX += motionEvent.getX(i3);
                fY += motionEvent.getY(i3);
                i2++;
            }
        }
        if (i2 == 0) {
            return new de1(Float.valueOf(motionEvent.getX()), Float.valueOf(motionEvent.getY()));
        }
        return new de1(Float.valueOf(fX / i2), Float.valueOf(fY / i2));
    }
}
