package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.rm.parrotmetric.MainActivity;

/**
 * The view model's event queue. View events (camera moves, picks, fit, clear selection) go to the
 * 3D view's thread when the view is there (ParrotGlSurfaceView.postEvent) and run at once when it
 * isn't; UI tasks run on the main thread.
 */
public final class ModelEvents {
    public final ScreenModel owner;
    private Handler main;

    public ModelEvents(ScreenModel owner) {
        this.owner = owner;
    }

    /** Runs a view event: an Action2 (camera moves, Event2, ...) or a Runnable. */
    public void post(Object event) {
        MainActivity a = owner.host == null ? null : owner.host.activity;
        ParrotGlSurfaceView view = a == null ? null : a.glView;
        if (view != null && event instanceof Action2) {
            view.postEvent((Action2) event);
            return;
        }
        // A (name, bytes) callback asks for a file: ActionTask's Read CSV posts ControlsLambda kind 4.
        if (event instanceof BinaryLambda && !(event instanceof Action2 || event instanceof ValueCallback || event instanceof Runnable)) {
            updateUI((BinaryLambda) event);
            return;
        }
        run(event);
    }

    /** The same as post (the name the gesture code uses). */
    public void invoke(Object event) {
        post(event);
    }

    public void send(Object event) {
        post(event);
    }

    /** Runs a UI task on the main thread (now, when already on it). */
    public void j(Object task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            run(task);
            return;
        }
        synchronized (this) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
        }
        main.post(() -> run(task));
    }

    /** Opens a file for a callback taking (name, bytes): the file store's Open. */
    public void updateUI(BinaryLambda onPicked) {
        owner.fileStore.open(onPicked);
    }

    private static void run(Object event) {
        if (event instanceof Action2) {
            ((Action2) event).invoke();
        } else if (event instanceof ValueCallback) {
            ((ValueCallback) event).invoke(kotlin.Unit.INSTANCE);
        } else if (event instanceof Runnable) {
            ((Runnable) event).run();
        } else if (event != null) {
            throw new IllegalArgumentException("Not an event: " + event);
        }
    }
}
