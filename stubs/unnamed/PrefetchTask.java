// Stand-in for Compose foundation's lazy-layout prefetch request (PrefetchScheduler makes one per
// item to compose ahead): the composition it goes to, the item index, the queue it waits in, the
// work to run, and the constraints to measure with. It is active until it is cancelled or done.
package unnamed;

public class PrefetchTask implements PrefetchHandle {
    public final Object composition;
    public final int index;
    public final Holder queue;
    /** The work to run (a StateMachineTask). */
    public final Object work;
    public Constraints constraints;
    private boolean cancelled;
    private boolean done;
    private boolean urgent;

    public PrefetchTask(Object composition, int index, Holder queue, Object work) {
        this.composition = composition;
        this.index = index;
        this.queue = queue;
        this.work = work;
    }

    public boolean isActive() {
        return !cancelled && !done;
    }

    /** Marks the request done (its item was composed and measured). */
    public void finish() {
        done = true;
    }

    public boolean isUrgent() {
        return urgent;
    }

    @Override
    public void cancel() {
        cancelled = true;
    }

    @Override
    public void markAsUrgent() {
        urgent = true;
    }
}
