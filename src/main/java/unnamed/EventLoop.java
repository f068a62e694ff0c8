package unnamed;

import java.util.ArrayDeque;

/**
 * kotlinx.coroutines.EventLoop: the per-thread loop that runs unconfined resumptions queued while
 * one is already running on the thread, instead of nesting them. useCount counts unconfined users
 * in its upper 32 bits and shared users in the lower.
 */
public class EventLoop {
    public long useCount;
    public boolean shared;
    private ArrayDeque<Runnable> unconfinedQueue;

    private static long delta(boolean unconfined) {
        return unconfined ? 4294967296L : 1L;
    }

    public final void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
        if (!unconfined) {
            shared = true;
        }
    }

    public final void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
        if (useCount > 0L) {
            return;
        }
        if (shared) {
            shutdown();
        }
    }

    public final boolean isUnconfinedLoopActive() {
        return useCount >= delta(true);
    }

    public final void dispatchUnconfined(Runnable task) {
        ArrayDeque<Runnable> queue = unconfinedQueue;
        if (queue == null) {
            queue = new ArrayDeque<>();
            unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    /** Runs one queued unconfined task; false when there was none. */
    public final boolean processUnconfinedEvent() {
        ArrayDeque<Runnable> queue = unconfinedQueue;
        Runnable task = queue != null ? queue.pollFirst() : null;
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }

    public void shutdown() {
    }
}
