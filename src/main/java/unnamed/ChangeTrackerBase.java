package unnamed;

/**
 * Base of a tracker that queues key changes and applies them later (SlotTableWrapper): changes
 * are enqueued, applied together, and can be reset or removed by key.
 */
public abstract class ChangeTrackerBase {
    public final byte kind;
    /** Guards the tracker's store: changes are applied and read under it. */
    public final Object lock = new Object();
    /** The same lock under its R8 name. */
    public final Object a = lock;

    protected ChangeTrackerBase(byte kind) {
        this.kind = kind;
    }

    /** Queues a change to apply with the next applyPending. */
    public abstract void enqueue(ChangeKey action);

    /** Applies every queued change. */
    public abstract void applyPending();

    /** Drops everything tracked so far. */
    public abstract void reset();

    /** The callback that records changes for the given key. */
    public abstract kh0 obtainCallback(ChangeKey action);

    /** Stops tracking the given item. */
    public abstract void remove(RemovedItem key);
}
