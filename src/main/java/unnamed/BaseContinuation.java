package unnamed;

/**
 * kotlin.coroutines.jvm.internal.ContinuationImpl under the app's name, and the real one: a
 * state machine's continuation whose resumeWith (Kotlin's own loop) runs invokeSuspend and hands
 * the outcome to its completion. Being a Kotlin ContinuationImpl, it is intercepted and dispatched
 * by kotlinx.coroutines like compiled Kotlin code. Its context is the completion's, seen as a
 * Context2. Subclasses write the body as invokeSuspend or as resume.
 */
public abstract class BaseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl implements TaskContinuation, Resumable, Suspension, Copyable {
    /** The app's own cache of this continuation's intercepted form (SharedUtils.lazyContext). */
    public Continuation intercepted;
    private Context2 context;

    public BaseContinuation(qt completion) {
        super(completion);
    }

    public BaseContinuation(qt completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, CoroutineBridge.unwrapView(context));
    }

    @Override
    public Context2 getContext() {
        Context2 context = this.context;
        if (context == null) {
            context = CoroutineBridge.wrap(super.getContext());
            this.context = context;
        }
        return context;
    }

    /**
     * Copyable is the app's name for Kotlin's CoroutineStackFrame; its one method is the caller
     * frame: the completion when that is a frame too, else null.
     */
    @Override
    public Copyable copy() {
        Object caller = getCallerFrame();
        return caller instanceof Copyable ? (Copyable) caller : null;
    }

    /** The body: runs from the saved label with the result it was resumed with. */
    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    /** The body under its other spelling; a subclass overrides one of the two. */
    public Object resume(Object result) {
        throw new IllegalStateException(getClass().getName() + " has no body");
    }
}
