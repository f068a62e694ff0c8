package unnamed;

import java.util.concurrent.CancellationException;

/**
 * kotlinx.coroutines.Job as the app's code uses it: a context element under ContextKeys.JOB that
 * can be asked whether it is active and be cancelled. A kotlinx Job is seen as one through
 * CoroutineBridge.job.
 */
public interface Job extends CoroutineElement, yr0 {
    boolean isActive();

    void cancel(CancellationException cause);

    CancellationException getCancellationException();

    default void cancel() {
        cancel((CancellationException) null);
    }

    /** The R8 form of cancel(null); the flag carries no meaning. */
    default void cancel(boolean ignored) {
        cancel((CancellationException) null);
    }

    /** The R8 name of cancel(cause). */
    default void c(CancellationException cause) {
        cancel(cause);
    }

    @Override
    default ElementKey getKey() {
        return ContextKeys.JOB;
    }
}
