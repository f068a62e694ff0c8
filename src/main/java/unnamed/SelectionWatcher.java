package unnamed;

/**
 * Watches a store's state for selection changes (SuspendBlock kind 14): each state goes to onUpdate
 * with a counter that lives for the whole collection.
 */
public abstract class SelectionWatcher {
    public final FlowStore store;

    protected SelectionWatcher(FlowStore store) {
        this.store = store;
    }

    public abstract void onUpdate(Object state, zm1 changed);
}
