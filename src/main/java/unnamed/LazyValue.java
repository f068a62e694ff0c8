package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * R8-merged holder. As kotlin.Lazy (SynchronizedLazyImpl): new LazyValue(initializer) computes its
 * value once, on the first getValue(), under a lock. As the app's SnapshotStateObserver it keeps the
 * change sets that arrive (pending: null, one Set, or a List of Sets), the observed entries (vector)
 * and the running flag; flush() takes the pending sets and reports whether there were any, and
 * onChanged is told to run the observers then.
 */
public class LazyValue implements kotlin.Lazy<Object> {
    private static final Object UNINITIALIZED = new Object();

    private Object initializer;
    private volatile Object value = UNINITIALIZED;

    // SnapshotStateObserver part
    public final AtomicReference<Object> pending = new AtomicReference<>();
    public final Object lock = new Object();
    public boolean running;
    public final MutableVector vector = new MutableVector();
    /** Runs a block on the thread that applies changes (a Function1 of the block). */
    public ValueCallback onChanged;
    /** The change sets flush() took last. */
    public java.util.List<java.util.Set<?>> lastChanges = java.util.Collections.emptyList();

    /** A lazy value: initializer is a kotlin Function0 (or any of the app's no-argument functions). */
    public LazyValue(Object initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        Object current = value;
        if (current != UNINITIALIZED) {
            return current;
        }
        synchronized (lock) {
            if (value == UNINITIALIZED) {
                Object init = initializer;
                if (init == null) {
                    throw new IllegalStateException("No initializer");
                }
                value = ((kotlin.jvm.functions.Function0<?>) init).invoke();
                initializer = null;
            }
            return value;
        }
    }

    @Override
    public boolean isInitialized() {
        return value != UNINITIALIZED;
    }

    /** Whether change sets are waiting. */
    public final boolean hasPending() {
        return pending.get() != null;
    }

    /** Takes the pending change sets (into lastChanges); true when there were any. */
    @SuppressWarnings("unchecked")
    public final boolean flush() {
        java.util.ArrayList<java.util.Set<?>> taken = new java.util.ArrayList<>();
        while (true) {
            Object current = pending.get();
            if (current == null) {
                break;
            }
            if (!pending.compareAndSet(current, null)) {
                continue;
            }
            if (current instanceof java.util.Set) {
                taken.add((java.util.Set<?>) current);
            } else if (current instanceof java.util.List) {
                taken.addAll((java.util.List<java.util.Set<?>>) current);
            }
        }
        lastChanges = taken;
        return !taken.isEmpty();
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
