package unnamed;

import android.view.ScaleGestureDetector;

/** Turns a pinch on the 3D view into a zoom about the fingers' focus point, run on the GL thread. */
public final class PinchListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ParrotGlSurfaceView view;

    public PinchListener(ParrotGlSurfaceView view) {
        this.view = view;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        view.postEvent(new ViewportAction(null, detector.getFocusX(), detector.getFocusY(), detector.getScaleFactor(), (byte) 1));
        return true;
    }
}
