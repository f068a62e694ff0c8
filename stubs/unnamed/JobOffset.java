// Stand-in for kotlinx.coroutines' JobSupport as the decompiled coroutine code names it (the base of
// CoroutineBase and AbstractCoroutine): a Job that is active until it completes once with a state
// (a value or a CompletedExceptionally), waits for its children first, cancels them with itself,
// tells its parent, and runs its completion handlers.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class JobOffset implements Job {
    private static final Object INCOMPLETE = new MarkerSymbol("INCOMPLETE");

    private final Object lock = new Object();
    private boolean started;
    private boolean cancelling;
    private Throwable rootCause;
    private Object state = INCOMPLETE;
    private Object proposedState = INCOMPLETE;
    private final List<kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>> handlers = new ArrayList<>();
    private final List<JobOffset> children = new ArrayList<>();
    private JobOffset parent;
    private DisposableHandle parentHandle;

    public JobOffset(boolean active) {
        this.started = active;
    }

    // ---- hooks the subclasses override ----

    public String cancellationMessage() {
        return "Job was cancelled";
    }

    /** A completion handler threw: by default the failure goes up as a coroutine exception. */
    public void handleCompletionException(CompletionFailure exception) {
        throw exception;
    }

    public String nameString() {
        return getClass().getSimpleName();
    }

    /** Told the final state once the job completes. */
    public void onCompletionInternal(Object state) {
    }

    /** Told the state when the job's own body finished (the resume that completed it). */
    public void afterResume(Object state) {
        afterCompletion(state);
    }

    /** Told the state when completion happened later, after the last child. */
    public void afterCompletion(Object state) {
    }

    /** Told once when the job starts cancelling. */
    public void onCancelling(Throwable cause) {
    }

    /** kotlinx's handleCoroutineException, reachable through the app's coroutine classes. */
    public static void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        CommonSupport.handleCoroutineException(context, exception);
    }

    // ---- Job ----

    @Override
    public boolean isActive() {
        synchronized (lock) {
            return started && state == INCOMPLETE && !cancelling;
        }
    }

    public final boolean isCompleted() {
        synchronized (lock) {
            return state != INCOMPLETE;
        }
    }

    public final boolean isCancelled() {
        synchronized (lock) {
            return cancelling || state instanceof CompletedExceptionally;
        }
    }

    public final boolean start() {
        synchronized (lock) {
            if (started) {
                return false;
            }
            started = true;
            return true;
        }
    }

    @Override
    public void cancel(CancellationException cause) {
        cancelWith(cause != null ? cause : new CancellationException(cancellationMessage()));
    }

    @Override
    public CancellationException getCancellationException() {
        synchronized (lock) {
            Throwable cause = rootCause;
            if (cause == null && state instanceof CompletedExceptionally) {
                cause = ((CompletedExceptionally) state).cause;
            }
            if (cause == null) {
                if (state == INCOMPLETE) {
                    throw new IllegalStateException("Job is still new or active: " + this);
                }
                return new CancellationException(nameString() + " has completed normally");
            }
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException wrapped = new CancellationException(cancellationMessage());
            wrapped.initCause(cause);
            return wrapped;
        }
    }

    /** Runs handler with the failure (null on success) once this job completes; at once if it has. */
    public final DisposableHandle invokeOnCompletion(kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> handler) {
        Object done;
        synchronized (lock) {
            done = state;
            if (done == INCOMPLETE) {
                handlers.add(handler);
                return () -> {
                    synchronized (lock) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(done instanceof CompletedExceptionally ? ((CompletedExceptionally) done).cause : null);
        return () -> { };
    }

    // ---- parent and children ----

    /** Becomes a child of parent: cancelled with it, and it waits for this one to finish. */
    public final void initParentJob(Job parent) {
        if (parent == null) {
            return;
        }
        if (parent instanceof JobOffset) {
            JobOffset parentJob = (JobOffset) parent;
            boolean parentCancelled;
            synchronized (parentJob.lock) {
                parentCancelled = parentJob.cancelling || parentJob.state != INCOMPLETE;
                if (!parentCancelled) {
                    parentJob.children.add(this);
                }
            }
            this.parent = parentJob;
            if (parentCancelled) {
                cancelWith(parentJob.rootCause instanceof CancellationException ? parentJob.rootCause : new CancellationException("Parent job is " + (parentJob.isCompleted() ? "Completed" : "Cancelling")));
            }
            return;
        }
        if (parent instanceof CoroutineBridge.JobRef) {
            kotlinx.coroutines.Job real = ((CoroutineBridge.JobRef) parent).job;
            kotlinx.coroutines.DisposableHandle handle = real.invokeOnCompletion(cause -> {
                if (cause != null) {
                    cancelWith(cause instanceof CancellationException ? cause : new CancellationException("Parent job failed"));
                }
                return kotlin.Unit.INSTANCE;
            });
            this.parentHandle = handle::dispose;
        }
    }

    private void cancelWith(Throwable cause) {
        List<JobOffset> toCancel;
        synchronized (lock) {
            if (state != INCOMPLETE || cancelling) {
                return;
            }
            cancelling = true;
            rootCause = cause;
            toCancel = new ArrayList<>(children);
        }
        onCancelling(cause);
        CancellationException childCause = cause instanceof CancellationException ? (CancellationException) cause : new CancellationException("Parent job is Cancelling");
        for (JobOffset child : toCancel) {
            child.cancel(childCause);
        }
        // A cancelled job with nothing running completes now; a running body completes it itself.
        boolean finishNow;
        synchronized (lock) {
            finishNow = proposedState != INCOMPLETE && children.isEmpty();
        }
        if (finishNow) {
            finish();
        }
    }

    private void childCompleted(JobOffset child, Object childState) {
        boolean finishNow;
        synchronized (lock) {
            children.remove(child);
            finishNow = proposedState != INCOMPLETE && children.isEmpty() && state == INCOMPLETE;
        }
        if (finishNow) {
            Object finalState = finish();
            afterCompletion(finalState);
        }
    }

    /**
     * kotlinx's childCancelled: a child failed with cause. The job cancels itself with it and takes
     * over its handling (true); a supervisor leaves its other children running and says false, so
     * the child reports the failure itself. A cancellation is never a failure.
     */
    public boolean isHandled(Throwable cause) {
        if (cause instanceof CancellationException) {
            return true;
        }
        cancelWith(cause);
        return true;
    }

    // ---- completion ----

    /**
     * Completes with proposed (a value or a CompletedExceptionally) unless children still run, in
     * which case COMPLETING_WAITING_CHILDREN is returned and the job completes after the last one.
     * Completing twice is an error.
     */
    public final Object makeCompletingOnce(Object proposed) {
        synchronized (lock) {
            if (state != INCOMPLETE || proposedState != INCOMPLETE) {
                throw new IllegalStateException("Job " + this + " is already complete or completing, but is being completed with " + proposed);
            }
            proposedState = proposed;
            if (!children.isEmpty()) {
                return CoroutineSingletons2.COMPLETING_WAITING_CHILDREN;
            }
        }
        return finish();
    }

    private Object finish() {
        Object finalState;
        List<kotlin.jvm.functions.Function1<Throwable, kotlin.Unit>> toRun;
        synchronized (lock) {
            if (state != INCOMPLETE) {
                return state;
            }
            Object proposed = proposedState;
            if (rootCause != null && !(proposed instanceof CompletedExceptionally)) {
                proposed = new CompletedExceptionally(rootCause, false);
            }
            state = proposed;
            finalState = proposed;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = finalState instanceof CompletedExceptionally ? ((CompletedExceptionally) finalState).cause : null;
        if (cause != null && !(cause instanceof CancellationException) && (parent == null || !parent.isHandled(cause))) {
            // A failure no parent takes is a coroutine exception of this job.
            handleJobException(cause);
        }
        for (kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> handler : toRun) {
            try {
                handler.invoke(cause);
            } catch (Throwable failure) {
                handleCompletionException(new CompletionFailure("Exception in completion handler " + handler + " for " + this, failure));
            }
        }
        onCompletionInternal(finalState);
        if (parentHandle != null) {
            parentHandle.dispose();
        }
        JobOffset parentJob = parent;
        if (parentJob != null) {
            parentJob.childCompleted(this, finalState);
        }
        return finalState;
    }

    /** A failure this job must report itself; a root coroutine reports it to its context. */
    protected void handleJobException(Throwable exception) {
    }

    @Override
    public String toString() {
        Object current;
        synchronized (lock) {
            current = state;
        }
        String status = current == INCOMPLETE ? (cancelling ? "Cancelling" : started ? "Active" : "New") : current instanceof CompletedExceptionally ? "Cancelled" : "Completed";
        return nameString() + "{" + status + "}@" + Integer.toHexString(System.identityHashCode(this));
    }
}
