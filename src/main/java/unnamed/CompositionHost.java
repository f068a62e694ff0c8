package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

/**
 * Runs compositions the way Compose does on Android: each host view gets a Recomposer on the main
 * looper whose frame clock ticks on Choreographer frames, so a change of snapshot state recomposes
 * what read it at the next frame. Writes to state outside a composition (click handlers,
 * coroutines) are made visible by sending the global snapshot's apply notifications on the main
 * thread after each write, as Compose's GlobalSnapshotManager does.
 *
 * A host view (AnimationSlot/ComposeView) makes its composition with {@link #setContent} (or with
 * {@link #newRecomposer()} as parent and {@link #content} for the lambda).
 */
public final class CompositionHost {
    private static Handler mainHandler;
    private static boolean applyNotificationsStarted;
    /** Sends the global snapshot's apply notifications: posted to the main thread after a global write. */
    private static final Runnable SEND_APPLY_NOTIFICATIONS = androidx.compose.runtime.snapshots.Snapshot.Companion::sendApplyNotifications;

    private CompositionHost() {
    }

    /** The main-looper handler the recomposers, frame clocks and apply notifications run on. */
    public static synchronized Handler mainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * A Recomposer for one host view's compositions (as Compose gives each window its own): its
     * recompose loop runs on the main looper until the host cancels it.
     */
    public static synchronized androidx.compose.runtime.Recomposer newRecomposer() {
        if (!applyNotificationsStarted) {
            applyNotificationsStarted = true;
            startApplyNotifications();
        }
        Handler handler = mainHandler();
        androidx.compose.runtime.BroadcastFrameClock[] clock = new androidx.compose.runtime.BroadcastFrameClock[1];
        // A frame is requested whenever something awaits one; the Choreographer callback then
        // delivers the frame time to every awaiter.
        clock[0] = new androidx.compose.runtime.BroadcastFrameClock(() -> {
            handler.post(() -> Choreographer.getInstance().postFrameCallback(clock[0]::sendFrame));
            return kotlin.Unit.INSTANCE;
        });
        kotlin.coroutines.CoroutineContext context =
                kotlinx.coroutines.android.HandlerDispatcherKt.from(handler, "Compose").plus(clock[0]);
        androidx.compose.runtime.Recomposer created = new androidx.compose.runtime.Recomposer(context);
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT,
                (coroutineScope, continuation) -> created.runRecomposeAndApplyChanges(continuation));
        return created;
    }

    /** Global writes are applied (sent to observers, the recomposers among them) on the main thread. */
    private static void startApplyNotifications() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.registerGlobalWriteObserver(state -> {
            // One send waits at a time. Whether one waits is asked of the looper's queue, so a send
            // that never ran (the queue was cleared) holds back no later one.
            Handler handler = mainHandler();
            if (!handler.hasCallbacks(SEND_APPLY_NOTIFICATIONS)) {
                handler.post(SEND_APPLY_NOTIFICATIONS);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The app's content lambda (ContentLambda / Applier / any (composer, changed) function taking
     * the app composer) as the runtime's content for Composition.setContent.
     */
    public static kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Integer, kotlin.Unit> content(Object content) {
        return ComposeBridge.content(content);
    }

    /**
     * A composition of content over applier, under parent (a new recomposer when null), composed
     * now. Dispose it when its host leaves the window: a recomposer made for it is cancelled then.
     */
    public static androidx.compose.runtime.Composition setContent(androidx.compose.runtime.Applier<?> applier,
            androidx.compose.runtime.CompositionContext parent, Object content) {
        androidx.compose.runtime.Recomposer own = parent != null ? null : newRecomposer();
        androidx.compose.runtime.Composition composition = androidx.compose.runtime.CompositionKt.Composition(applier,
                parent != null ? parent : own);
        composition.setContent(content(content));
        return own == null ? composition : new androidx.compose.runtime.Composition() {
            @Override
            public boolean getHasInvalidations() {
                return composition.getHasInvalidations();
            }

            @Override
            public boolean isDisposed() {
                return composition.isDisposed();
            }

            @Override
            public void dispose() {
                composition.dispose();
                own.cancel();
            }

            @Override
            public void setContent(kotlin.jvm.functions.Function2<? super androidx.compose.runtime.Composer, ? super Integer, kotlin.Unit> block) {
                composition.setContent(block);
            }
        };
    }
}
