// Stand-in for Compose UI's AndroidUiDispatcher: a coroutine dispatcher that runs on a Looper's
// Handler, with a frame clock (frameClock) whose frames come from the Choreographer. main is the
// one for the main thread: the context compositions, recomposers and modifier-node coroutines of
// the host view use. It also starts the global snapshot manager (apply notifications for state
// written outside a composition are sent on the main thread).
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ChoreographerDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final BroadcastFrameClock frameClock;
    private boolean framePosted;

    private static CoroutineContext mainContext;
    /** The main thread's dispatcher (made on first use on the main thread). */
    public static Object main;
    private static boolean snapshotManagerStarted;
    private static final Runnable SEND_APPLY_NOTIFICATIONS = Snapshot.Companion::sendApplyNotifications;

    public ChoreographerDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
        this.frameClock = new BroadcastFrameClock(() -> {
            postFrame();
            return kotlin.Unit.INSTANCE;
        });
    }

    private void postFrame() {
        handler.post(() -> {
            if (!framePosted) {
                framePosted = true;
                choreographer.postFrameCallback(frameTimeNanos -> {
                    framePosted = false;
                    frameClock.sendFrame(frameTimeNanos);
                });
            }
        });
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Looper.myLooper() != handler.getLooper();
    }

    /** Main dispatcher plus its frame clock; call on the main thread. */
    public static synchronized CoroutineContext mainContext() {
        if (mainContext == null) {
            ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(Choreographer.getInstance(), new Handler(Looper.getMainLooper()));
            main = dispatcher;
            mainContext = dispatcher.plus(dispatcher.frameClock);
        } else if (((ChoreographerDispatcher) main).frameClock.getHasAwaiters()) {
            // A frame asked for earlier may never come (its callback went with a cleared queue):
            // it is asked for again; a frame that finds no one waiting does nothing.
            ChoreographerDispatcher dispatcher = (ChoreographerDispatcher) main;
            dispatcher.framePosted = false;
            dispatcher.postFrame();
        }
        startSnapshotManager();
        return mainContext;
    }

    /** Compose's GlobalSnapshotManager: a global state write schedules sendApplyNotifications. */
    public static synchronized void startSnapshotManager() {
        if (snapshotManagerStarted) {
            return;
        }
        snapshotManagerStarted = true;
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Snapshot.Companion.registerGlobalWriteObserver(written -> {
            // One send waits at a time. Whether one waits is asked of the looper's queue, so a send
            // that never ran (the queue was cleared) holds back no later one.
            if (!mainHandler.hasCallbacks(SEND_APPLY_NOTIFICATIONS)) {
                mainHandler.post(SEND_APPLY_NOTIFICATIONS);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public String toString() {
        return "AndroidUiDispatcher";
    }
}
