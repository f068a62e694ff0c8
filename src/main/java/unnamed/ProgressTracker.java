package unnamed;

/**
 * Follows a store's state (SuspendBlock kind 13): each state goes to onUpdate with a flag that lives
 * for the whole collection.
 */
public abstract class ProgressTracker {
    public final FlowStore store;

    protected ProgressTracker(FlowStore store) {
        this.store = store;
    }

    public abstract void onUpdate(Object state, i71 flag);
}
