package unnamed;

/**
 * kotlinx.coroutines.AbstractCoroutine as the app's ResumableJob extends it: a Job (JobOffset) that
 * is also a continuation and a scope; its context is the parent context plus itself, and the
 * parent's job (if any) becomes its parent. resumeWith completes it; resume is told the final
 * state afterwards (afterResume). shouldIntercept tells the starter whether to dispatch the body.
 */
public abstract class AbstractCoroutine extends JobOffset implements Continuation, CoroutineScope {
    public final Context2 context;

    public AbstractCoroutine(kotlin.coroutines.CoroutineContext parentContext, boolean active) {
        super(active);
        Context2 parent = CoroutineBridge.wrap(parentContext);
        initParentJob((Job) parent.getElement(ContextKeys.JOB));
        this.context = parent.plusContext(this);
    }

    public boolean shouldIntercept() {
        return false;
    }

    @Override
    public Context2 getContext() {
        return context;
    }

    @Override
    public Context2 getCoroutineContext() {
        return context;
    }

    /** Completes the coroutine with the body's result (a value or a failure). */
    @Override
    public void resumeWith(Object result) {
        Throwable failure = CoroutineBridge.failureOf(result);
        Object state = failure != null ? new CompletedExceptionally(failure, false) : result;
        Object finalState = makeCompletingOnce(state);
        if (finalState == CoroutineSingletons2.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterResume(finalState);
    }

    /** Told the final state after the body completed the coroutine. */
    public void resume(Object state) {
    }

    @Override
    public void afterResume(Object state) {
        resume(state);
    }
}
