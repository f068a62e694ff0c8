/*
 * Base for a coroutine that is at once a job, its own continuation and its own scope. The
 * constructor links it to the parent job found in the given context and keeps a context that also
 * contains this coroutine. resumeWith turns each result into a completion state.
 * onCompletionInternal later sends the final state to handleResult or handleValue, which
 * subclasses override. runWithStart starts a body on this coroutine in one of four ways, chosen by
 * the start mode's ordinal.
 */
package unnamed;

public abstract class CoroutineBase extends JobOffset implements Continuation, CoroutineScope {
    public final Context2 coroutineContext;

    public CoroutineBase(Context2 context, boolean active) {
        super(active);
        // The parent is read from the incoming context and linked before the stored context is
        // built, so this job is attached to it from the start.
        Job parentHandle = (Job) context.get(Keys.JOB);
        initParentJob(parentHandle);
        this.coroutineContext = context.plus(this);
    }

    @Override
    public final String cancellationMessage() {
        // A subclass named Worker, for example, gives "Worker was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void handleCompletionException(CompletionFailure exception) {
        CommonSupport.resumeInContext(this.coroutineContext, exception);
    }

    @Override
    public String nameString() {
        return super.nameString();
    }

    public void handleResult(Throwable cause, boolean handled) {
    }

    public void handleValue(Object value) {
    }

    @Override
    public final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally cancelled = (CompletedExceptionally) state;
            // The handled flag is read through Unsafe at a fixed field offset with volatile
            // semantics. A stored 1 means the failure was already handled.
            handleResult(cancelled.cause, UnsafeAccess.UNSAFE.getIntVolatile(cancelled, CompletedExceptionally.HANDLED_OFFSET) == 1);
            return;
        }
        handleValue(state);
    }

    @Override
    public final Context2 getContext() {
        return this.coroutineContext;
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed result is wrapped as a not-yet-handled CompletedExceptionally. A successful
        // value is passed on unchanged as the completion state.
        Throwable exception = ResultUtils.exceptionOrNull(result);
        if (exception != null) {
            result = new CompletedExceptionally(exception, false);
        }
        Object state = makeCompletingOnce(result);
        // While children are still running, completion finishes later, so afterResume is skipped
        // here.
        if (state == CoroutineSingletons2.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(state);
    }

    @Override
    public final Context2 getCoroutineContext() {
        return this.coroutineContext;
    }

    public final void runWithStart(CoroutineStart coroutineStart, CoroutineBase thisArg, Function2 function2) {
        // Ordinal 0 dispatches the body through the interceptor with cancellable resumption.
        // Ordinal 1 does nothing. Ordinal 2 dispatches it with a plain resume. Ordinal 3 runs it
        // at once on the calling thread. Any other ordinal is unreachable.
        int ordinal = coroutineStart.ordinal();
        kotlin.Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Log3.unreachable();
                        return;
                    }
                    Object startedInvoke;
                    try {
                        Context2 context = this.coroutineContext;
                        // The thread context is switched only for the direct call and is restored
                        // in finally, even when the body throws.
                        Object oldValue = NodeChain.updateThreadContext(context, null);
                        try {
                            if (!(function2 instanceof SuspendFunction)) {
                                startedInvoke = CoroutineIntrinsics.invokeWithReceiver(function2, thisArg, this);
                            } else {
                                CoroutineSingletons2.checkFunctionArity(2, function2);
                                startedInvoke = function2.invoke(thisArg, this);
                            }
                        } finally {
                            NodeChain.restoreThreadContext(context, oldValue);
                        }
                    } catch (Throwable th) {
                        // A dispatch exception is unwrapped so that the coroutine fails with the
                        // underlying cause.
                        Throwable cause = th instanceof CoroutineDispatchException ? ((CoroutineDispatchException) th).cause : th;
                        resumeWith(new ResultFailure(cause));
                        return;
                    }
                    // A body that returns without suspending completes this coroutine at once with
                    // its value. A suspended body resumes it later.
                    if (startedInvoke != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(startedInvoke);
                        return;
                    }
                } else {
                    CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(thisArg, this, function2)).resumeWith(unit);
                }
            }
            return;
        }
        try {
            NodeChain.resumeCancellable(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(thisArg, this, function2)), unit);
        } catch (Throwable th4) {
            if (th4 instanceof CoroutineDispatchException) {
                th4 = ((CoroutineDispatchException) th4).cause;
            }
            // The coroutine is completed as failed before the throwable is rethrown to the caller.
            resumeWith(new ResultFailure(th4));
            throw rethrow(th4);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
