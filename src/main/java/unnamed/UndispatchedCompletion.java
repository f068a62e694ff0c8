package unnamed;

/**
 * kotlinx.coroutines.UndispatchedCoroutine's part in restoring a thread context: a completion that
 * ran undispatched saves the context to restore when it completes; clearThreadContext() says
 * whether the caller should restore it now (true) or leave it to the completion (false).
 */
public class UndispatchedCompletion {
    private final ThreadLocal<Object[]> threadStateToRecover = new ThreadLocal<>();
    private volatile boolean threadLocalIsSet;

    /** Saves the context and the value to put back when this completion resumes. */
    public final void saveThreadContext(Context2 context, Object oldValue) {
        threadLocalIsSet = true;
        threadStateToRecover.set(new Object[]{context, oldValue});
    }

    /** The saved context and value, or null. */
    public final Object[] savedThreadContext() {
        return threadStateToRecover.get();
    }

    public final boolean clearThreadContext() {
        boolean shouldClear = threadLocalIsSet && threadStateToRecover.get() == null;
        threadStateToRecover.remove();
        return !shouldClear;
    }
}
