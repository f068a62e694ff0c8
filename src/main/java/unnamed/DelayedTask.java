/*
 * Time-ordered task that can sit in one TimeState heap at a time. _heap holds that heap, or
 * REMOVED_MARKER once the task is cancelled, and index holds the task's slot there. scheduleInto
 * inserts the task while holding the task lock and then the heap lock, and it raises the due time
 * so it is never earlier than the heap's recorded time. removeFromHeap takes the same two locks in
 * the same order, pulls the task out and marks it removed. compareTo orders tasks by nanoTime.
 */
package unnamed;

public abstract class DelayedTask
implements Runnable,
Comparable,
TaskHandle {
    /**
     * Holds null before scheduling, the owning heap, or REMOVED_MARKER after removal. It is
     * volatile so the unlocked read in attachToHeap sees the latest value.
     */
    private volatile Object _heap;
    public long nanoTime;
    /**
     * Starts at -1 before any heap has placed the task; removeFromHeap passes it to removeAt.
     */
    public int index;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
        this.index = -1;
    }

    /**
     * Takes the task lock first and the heap lock second, the same order scheduleInto uses. The
     * second read of _heap inside the heap lock skips removeAt unless _heap still holds a heap. In
     * every path the task ends up marked removed, so a later scheduleInto returns 2 and a repeat
     * call here does nothing.
     */
    @Override
    public final void removeFromHeap() {
        synchronized (this) {
            Object heap = _heap;
            MarkerSymbol removed = SchedulerSymbols.REMOVED_MARKER;
            if (heap != removed) {
                BinaryHeap queue = heap instanceof TimeState ? (TimeState) heap : null;
                if (queue != null) {
                    synchronized (queue) {
                        Object current = _heap;
                        if (current instanceof BinaryHeap) {
                            queue.removeAt(index);
                        }
                    }
                }
                _heap = removed;
            }
        }
    }

    /**
     * Returns 0 when the task was added, 1 when the event loop's completed flag is 1, and 2 when
     * the task was already removed. Example: now 100, first task due at 80, heap time 90 gives now
     * 80, then 90; a task due at 50 is moved to 90.
     */
    public final int scheduleInto(long now, TimeState delayed, DelayedEventLoop eventLoop) {
        synchronized (this) {
            if (_heap != SchedulerSymbols.REMOVED_MARKER) {
                synchronized (delayed) {
                    DelayedTask[] array = delayed.elements;
                    DelayedTask first;
                    if (array != null) {
                        first = array[0];
                    } else {
                        first = null;
                    }
                    int completedState = DelayedEventLoop.COMPLETED_STATE;
                    // Only schedule while the event loop is not completed
                    if (UnsafeAccess.UNSAFE.getIntVolatile(eventLoop, DelayedEventLoop.COMPLETED_OFFSET) != 1) {
                        if (first == null) {
                            delayed.timeNanos = now;
                        } else {
                            long firstTime = first.nanoTime;
                            // Comparing differences instead of raw values keeps ordering correct
                            // when nanoTime values wrap past Long.MAX_VALUE.
                            if (firstTime - now < 0L) {
                                now = firstTime;
                            }
                            long timeNow = delayed.timeNanos;
                            if (now - timeNow > 0L) {
                                delayed.timeNanos = now;
                            } else {
                                now = timeNow;
                            }
                        }
                        if (this.nanoTime - now < 0L) {
                            this.nanoTime = now;
                        }
                        delayed.add(this);
                        return 0;
                    }
                    return 1;
                }
            }
        }
        return 2;
    }

    /**
     * Uses the sign of the difference, so two times within 2^63 nanoseconds of each other order
     * correctly even across wraparound.
     */
    @Override
    public final int compareTo(Object other) {
        DelayedTask task = (DelayedTask) other;
        long diff = this.nanoTime - task.nanoTime;
        if (diff > 0L) {
            return 1;
        }
        if (diff < 0L) {
            return -1;
        }
        return 0;
    }

    /**
     * Refuses a task already marked removed and reports that through Log2.fail.
     */
    public final void attachToHeap(TimeState heap) {
        if (this._heap != SchedulerSymbols.REMOVED_MARKER) {
            this._heap = heap;
            return;
        }
        Log2.fail("Failed requirement.");
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.nanoTime + "]";
    }
}
