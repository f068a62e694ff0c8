package unnamed;

/**
 * R8-merged holder. Here: androidx.lifecycle's lifecycleScope (LifecycleOwner.getLifecycleScope)
 * and the scopes built like it, on the real kotlinx.coroutines: a SupervisorJob on
 * Dispatchers.Main.immediate (Android's main looper), cancelled when the lifecycle is destroyed.
 */
public class Coroutines {
    protected Coroutines() {
    }

    /** The activity's lifecycleScope. */
    public static TaskScope lifecycleScope(BaseActivity activity) {
        return activity.getLifecycleScope();
    }

    /** lifecycleScope of any lifecycle owner of the app. */
    public static TaskScope lifecycleScope(Session owner) {
        if (owner instanceof BaseActivity) {
            return ((BaseActivity) owner).getLifecycleScope();
        }
        return scopeFor(owner.getOwner());
    }

    /** A scope on the main thread that lives until it is cancelled (MainScope / viewModelScope). */
    public static TaskScope mainScope() {
        kotlin.coroutines.CoroutineContext context = kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getMain().getImmediate());
        return CoroutineBridge.scope(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context));
    }

    /** A main-thread scope cancelled when lifecycle reaches DESTROYED (at once if it already has). */
    public static TaskScope scopeFor(Owner lifecycle) {
        TaskScope scope = mainScope();
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            return scope;
        }
        lifecycle.addObserver(new EventListener() {
            @Override
            public void handleEvent(Session source, LifecycleEvent event) {
                if (lifecycle.state.compareTo(LifecycleStage.DESTROYED) <= 0) {
                    lifecycle.removeObserver(this);
                    kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                }
            }
        });
        return scope;
    }

    /** Rect(offset, size) of Compose UI geometry, both packed (an Offset and a Size of float bits). */
    public static Point2 pack(long offset, long size) {
        return Point2.of(offset, size);
    }

    /** Snapshot.currentThreadSnapshot (the R8 spelling ListUpdateAction's withoutReadObservation uses). */
    public static Trigger current() {
        return SnapshotOps.currentThreadSnapshot();
    }

    /** Snapshot.makeCurrentNonObservable: give what it returns to restore. */
    public static Trigger enter(Trigger previous) {
        return SnapshotOps.makeCurrentNonObservable(previous);
    }

    /** Snapshot.restoreNonObservable: back to previous and its read observer. */
    public static void restore(Trigger previous, Trigger nonObservable, ValueCallback observer) {
        SnapshotOps.restoreNonObservable(previous, nonObservable, observer);
    }
}
