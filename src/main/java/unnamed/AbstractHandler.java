package unnamed;

/**
 * kotlinx.coroutines.JobImpl under the app's name: a job whose rule for a failed child
 * (shouldRethrow: whether the child's failure cancels this job too) a subclass may change;
 * SuppressingHandler is the SupervisorJob's. The parent is the parent job when the handle is one.
 */
public class AbstractHandler extends kotlinx.coroutines.JobImpl {
    public AbstractHandler(TaskHandle parent) {
        super(parent instanceof kotlinx.coroutines.Job ? (kotlinx.coroutines.Job) parent : null);
    }

    /** JobSupport.childCancelled: true when the child's failure cancels this job. */
    public boolean shouldRethrow(Throwable error) {
        return super.childCancelled(error);
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return shouldRethrow(cause);
    }
}
