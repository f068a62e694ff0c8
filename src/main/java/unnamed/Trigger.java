package unnamed;

/**
 * A snapshot as the app's code handles it (the runtime's Snapshot): an id, the set of ids it must
 * not see (invalid), a count of nested children and a disposed flag. SnapshotOps hands out the
 * runtime's snapshots under this type; ChildContext is the app's own nested read-only kind.
 */
public abstract class Trigger {
    public long id;
    public SparseLongSet invalid;
    public boolean disposed;
    private int children;

    protected Trigger(long id, SparseLongSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getId() {
        return id;
    }

    public final long id() {
        return getId();
    }

    /** A nested snapshot opened under this one. */
    public void addChild() {
        synchronized (TriggerRegistry.LOCK) {
            children++;
        }
    }

    /** A nested snapshot of this one was disposed. */
    public void removeChild() {
        synchronized (TriggerRegistry.LOCK) {
            if (children <= 0) {
                throw new IllegalStateException("no nested snapshot to remove");
            }
            children--;
        }
    }

    public final int childCount() {
        return children;
    }

    public abstract boolean isValid();

    /** Disposes this snapshot. */
    public abstract void cancel();

    /** A nested read-only snapshot that also reports reads to readObserver. */
    public abstract Trigger withContext(ValueCallback readObserver);

    /** The read observer of this snapshot, or null. */
    public abstract ValueCallback getContext();

    public final ValueCallback observer() {
        return getContext();
    }

    /** Closes this snapshot's own bookkeeping (its id stops being open). */
    public void closeLocal() {
        disposed = true;
    }

    /** Releases the pinning this snapshot held on older records; nothing is pinned by app snapshots. */
    public void releasePinned() {
    }
}
