package unnamed;

/**
 * kotlinx.coroutines.JobNode under its R8 spellings: a handler a job runs when it completes (or
 * starts cancelling, when m() is true). m() is onCancelling, n(cause) invoke, l() the job it is
 * installed on.
 */
public abstract class CompletionBase extends kotlinx.coroutines.JobNode {
    public abstract boolean m();

    public abstract void n(Throwable cause);

    @Override
    public final boolean getOnCancelling() {
        return m();
    }

    @Override
    public final void invoke(Throwable cause) {
        n(cause);
    }

    public final Job l() {
        return new Job(getJob());
    }

    /** The job a node is installed on, as the node reads it: N() is its current state. */
    public static final class Job {
        public final kotlinx.coroutines.JobSupport job;

        public Job(kotlinx.coroutines.JobSupport job) {
            this.job = job;
        }

        /** The job's state; a failure comes as the app's CompletedExceptionally. */
        public Object N() {
            Object state = job.getState$kotlinx_coroutines_core();
            if (state instanceof kotlinx.coroutines.CompletedExceptionally) {
                return new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause);
            }
            return state;
        }
    }
}
