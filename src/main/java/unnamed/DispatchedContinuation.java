/*
 * Binds a continuation to a dispatcher. Resuming either hands the work to the dispatcher or runs
 * it inline on the current thread's event loop. Before each dispatch, resumeWith stores the
 * outcome in _state with mode 0. takeState returns that stored state and resets it to the
 * UNDEFINED marker. The thread context element captured at construction is installed around the
 * inline resume and restored afterwards.
 */
package unnamed;

public final class DispatchedContinuation extends DispatchedTask implements Copyable, Continuation {
    public static final long REUSABLE_CONTINUATION_OFFSET;
    public final Dispatcher dispatcher;
    public final BaseContinuation continuation;
    public final Object countOrElement;
    /**
     * REUSABLE_CONTINUATION_OFFSET holds this field's Unsafe offset, so the field can be addressed
     * directly. Renaming the field makes getDeclaredField fail, and class initialisation then
     * rethrows that error.
     */
    private volatile Object _reusableCancellableContinuation$volatile;
    public Object _state;

    static {
        try {
            REUSABLE_CONTINUATION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public DispatchedContinuation(Dispatcher dispatcher, BaseContinuation continuation) {
        // The superclass receives -1 as the initial mode; resumeWith sets mode to 0 before each
        // dispatch.
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this._state = NodeChain.UNDEFINED;
        this.countOrElement = NodeChain.countOrElement(continuation.getContext());
    }

    public final Continuation getDelegate() {
        return this;
    }

    public final Copyable copy() {
        return this.continuation;
    }

    public final Context2 getContext() {
        return this.continuation.getContext();
    }

    public final void resumeWith(Object obj) {
        // A failed result is stored as a CompletedExceptionally state, and a successful one is
        // stored unchanged.
        Throwable exceptionOrNull = ResultUtils.exceptionOrNull(obj);
        Object state;
        if (exceptionOrNull == null) {
            state = obj;
        } else {
            state = new CompletedExceptionally(exceptionOrNull, false);
        }
        BaseContinuation baseContinuation = this.continuation;
        Context2 context2 = baseContinuation.getContext();
        Dispatcher dispatcher = this.dispatcher;
        if (NodeChain.canDispatchDirectly(dispatcher, context2)) {
            this._state = state;
            this.mode = 0;
            NodeChain.dispatchDirect(dispatcher, baseContinuation.getContext(), this);
            return;
        }
        // When direct dispatch is not allowed, the resume runs inline. If the loop's use count is
        // already at or above the threshold, the task is queued as unconfined instead of being run
        // inside this call.
        EventLoop eventLoop = EventLoopStore.current();
        if (eventLoop.useCount >= 4294967296L) {
            this._state = state;
            this.mode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        // The use count is raised before the inline resume and lowered on every exit path. That
        // includes the path where handleFatalException itself throws and the error is rethrown.
        eventLoop.incrementUseCount(true);
        try {
            Context2 context23 = baseContinuation.getContext();
            Object updateThreadContext = NodeChain.updateThreadContext(context23, this.countOrElement);
            try {
                baseContinuation.resumeWith(obj);
            } finally {
                NodeChain.restoreThreadContext(context23, updateThreadContext);
            }
            // Drains any unconfined tasks queued during the resume before the count is lowered.
            while (eventLoop.processUnconfinedEvent()) {
            }
        } catch (Throwable th) {
            try {
                handleFatalException(th);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    public final Object takeState() {
        Object obj = this._state;
        this._state = NodeChain.UNDEFINED;
        return obj;
    }

    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + Arrangement.describe(this.continuation) + "]";
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
