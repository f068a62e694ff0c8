package unnamed;

/** kotlinx.coroutines.scheduling.Task: a runnable with the time it was submitted and whether it blocks. */
public abstract class QueuedTask implements Runnable {
    public long submittedAt;
    public boolean blocking;

    public QueuedTask(long submittedAt, boolean blocking) {
        this.submittedAt = submittedAt;
        this.blocking = blocking;
    }

    public QueuedTask() {
        this(0L, false);
    }
}
