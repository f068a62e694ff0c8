/*
 * Pairs a Runnable with a long that goes to the c90 constructor; run only calls the task, and
 * toString appends the task to the superclass text.
 */
package unnamed;

public final class DelayedRunnable extends c90 {
    public final Runnable task;

    public DelayedRunnable(long j, Runnable runnable) {
        super(j);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }
}
