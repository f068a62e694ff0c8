package unnamed;

/**
 * androidx.lifecycle.Lifecycle.Event as LifecycleObserver2 receives it (the lifecycle stand-in
 * hands events over by constant name; see LifecycleEvent).
 */
public enum StateEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
