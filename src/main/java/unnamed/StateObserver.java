package unnamed;

/** androidx.lifecycle.LifecycleEventObserver: told of every lifecycle event of its source. */
public interface StateObserver {
    void onStateChanged(LifecycleSource source, StateEvent event);
}
