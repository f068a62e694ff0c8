package unnamed;

import android.content.Context;

import com.rm.parrotmetric.MainActivity;

/**
 * One-argument lambdas of the activity, by kind. Kind 9 is the factory of the 3D view that the main
 * content places (AndroidView): it makes the GL view for the given context and keeps it as the
 * activity's glView, which onPause/onResume and the view events then use.
 */
public final class DispatchCallback implements ValueCallback {
    public final Object target;
    public final byte kind;

    public DispatchCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 9: {
                MainActivity activity = (MainActivity) this.target;
                // The view only keeps its two gesture listeners; the activity's input goes through
                // the Compose layer above it, so none are given.
                ParrotGlSurfaceView view = new ParrotGlSurfaceView((Context) arg, null, null);
                activity.glView = view;
                // A mouse's right button on the view opens the model's menu where it was pressed.
                view.setOnGenericMotionListener((v, event) -> {
                    if (event.getActionMasked() != android.view.MotionEvent.ACTION_BUTTON_PRESS
                            || event.getActionButton() != android.view.MotionEvent.BUTTON_SECONDARY) {
                        return false;
                    }
                    activity.getViewModel().overlay.open(event.getX(), event.getY());
                    return true;
                });
                return view;
            }
            default:
                throw new IllegalArgumentException("DispatchCallback kind " + kind);
        }
    }
}
