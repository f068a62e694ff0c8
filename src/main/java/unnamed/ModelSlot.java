package unnamed;

/**
 * A slot holding the one current value of something (the running task, the network client),
 * read with current(). Thread-safe: set from background work, read on the main thread.
 */
public final class ModelSlot<T> {
    private volatile T value;

    public ModelSlot() {
    }

    public ModelSlot(T value) {
        this.value = value;
    }

    public T current() {
        return value;
    }

    public synchronized void set(T value) {
        this.value = value;
    }

    /** Clears the slot only if it still holds expected; says whether it did. */
    public synchronized boolean clear(T expected) {
        if (value != expected) {
            return false;
        }
        value = null;
        return true;
    }
}
