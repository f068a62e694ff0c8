package unnamed;

/**
 * Keeps something in step with a store: SuspendBlock kind 1 collects store.state and hands each state
 * to onStateChange, with three counters that live for the whole collection (for the subclass to keep
 * what it saw last between states).
 */
public abstract class SyncController {
    public final FlowStore store;

    protected SyncController(FlowStore store) {
        this.store = store;
    }

    public abstract void onStateChange(Object state, zm1 first, zm1 second, zm1 third);
}
