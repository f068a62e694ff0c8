// Stand-in for androidx.lifecycle.Lifecycle.State: the states a lifecycle moves through, in order.
package unnamed;

public enum LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public final boolean isAtLeast(LifecycleStage state) {
        return compareTo(state) >= 0;
    }
}
