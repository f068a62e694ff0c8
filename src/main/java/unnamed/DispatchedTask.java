/*
 * Queued unit of work that resumes a dispatched coroutine continuation on the thread running it.
 * run installs the continuation's thread-context elements and reads the stored state. It then
 * chooses between success, failure and cancellation, resumes the continuation, and restores the
 * thread context. Subclasses supply getDelegate and may override how a state maps to a failure or
 * a result, and what happens on cancellation. Errors escaping the resume go to
 * CoroutineBase.handleCoroutineException with the delegate's context instead of being thrown out
 * of run.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class DispatchedTask extends QueuedTask {

    /**
     * Resume mode; only modes 1 and 2 make run consult the Job before resuming.
     */
    public int mode;

    public DispatchedTask(int mode) {
        super(0L, false);
        this.mode = mode;
    }

    /**
     * Must return a DispatchedContinuation, because run casts the result to one.
     */
    public abstract Continuation getDelegate();

    public Object readState() {
        // Reads the state field at CancellableTask.STATE_OFFSET with volatile semantics, so a
        // value written on another thread is seen.
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, CancellableTask.STATE_OFFSET);
    }

    public void onCancelled(CancellationException cause) {
    }

    /**
     * Only a ResultFailure counts as a failure; any other state, null included, yields null.
     */
    public Throwable getFailure(Object result) {
        ResultFailure resultFailure = result instanceof ResultFailure ? (ResultFailure) result : null;
        if (resultFailure != null) {
            return resultFailure.cause;
        }
        return null;
    }

    /**
     * Identity here; subclasses may unwrap a stored state.
     */
    public Object getSuccessfulResult(Object result) {
        return result;
    }

    public final void handleFatalException(Throwable throwable) {
        // Wraps the throwable in an ExecutionError whose message names this task, then reports it
        // against the delegate's context.
        ExecutionError executionError = new ExecutionError(
            "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            throwable
        );
        CoroutineBase.handleCoroutineException(getDelegate().getContext(), executionError);
    }

    @Override
    public final void run() {
        Job job = null;
        try {
            if (false) {
                throw (CoroutineDispatchException) null;
            }
            Continuation continuation = getDelegate();
            // Throws a NullPointerException if the delegate is null.
            continuation.getClass();
            DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) continuation;
            BaseContinuation baseContinuation = dispatchedContinuation.continuation;
            Object countOrElement = dispatchedContinuation.countOrElement;
            Context2 context = baseContinuation.getContext();
            // Installs the thread-context elements. The returned old value is kept so they can be
            // restored afterwards.
            Object oldValue = ThreadContextHelper.updateThreadContext(context, countOrElement);
            ExactTextMatcher noThreadElements = ThreadContextHelper.NO_THREAD_ELEMENTS;
            UndispatchedCompletion undispatched;
            // When elements were actually installed, the undispatched completion, if there is one,
            // later decides whether this frame restores them.
            if (oldValue != noThreadElements) {
                undispatched = ThreadContextHelper.updateUndispatchedCompletion(baseContinuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                Context2 resumeContext = baseContinuation.getContext();
                Object state = readState();
                Throwable failure = getFailure(state);
                // Only a successful state in mode 1 or 2 looks up the Job. A failure is delivered
                // even if the job is already cancelled.
                if (failure == null) {
                    int mode = this.mode;
                    if (mode == 1 || mode == 2) {
                        job = (Job) resumeContext.get(ContextKeys.JOB);
                    }
                }
                // With no Job, or an active one, the state is delivered. For example, in mode 0
                // the Job is never looked up, so the continuation always resumes with the state.
                if (job == null || job.isActive()) {
                    if (failure != null) {
                        baseContinuation.resumeWith(new FailedResult(failure));
                    } else {
                        baseContinuation.resumeWith(getSuccessfulResult(state));
                    }
                } else {
                    // A cancelled job turns even a successful state into a failure carrying the
                    // job's cancellation exception, and onCancelled sees that exception first.
                    CancellationException cause = job.getCancellationException();
                    onCancelled(cause);
                    baseContinuation.resumeWith(Results.createFailure(cause));
                }
            } catch (Throwable e) {
                // Restores the thread context before rethrowing, so the worker thread does not
                // keep this coroutine's elements. The restore is skipped when clearThreadContext
                // returns false.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContextHelper.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            // The same restore on the normal path, under the same condition.
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContextHelper.restoreThreadContext(context, oldValue);
            }
        } catch (CoroutineDispatchException e) {
            // A dispatch exception reports its wrapped cause rather than itself.
            CoroutineBase.handleCoroutineException(getDelegate().getContext(), e.cause);
        } catch (Throwable e) {
            // Anything else, including an exception thrown by resumeWith, becomes a fatal-error
            // report.
            handleFatalException(e);
        }
    }
}
