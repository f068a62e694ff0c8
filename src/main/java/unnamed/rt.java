package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda / ContinuationImpl under its R8 name: q is
 * invokeSuspend, o is create(completion, receiver), e is the completion. Subclasses override
 * whichever spelling they were written with; each default passes on to the next, so Kotlin's
 * create/invokeSuspend reach it.
 */
public abstract class rt extends SuspendLambda {
    /** The continuation resumed when this one completes (null for a restricted block). */
    public final qt e;

    public rt(qt completion) {
        super(2, completion);
        this.e = completion;
    }

    @Override
    public Object invokeSuspend(Object result) {
        return q(result);
    }

    /** invokeSuspend (R8 spelling). */
    public Object q(Object result) {
        return resume(result);
    }

    @Override
    public Continuation create(Continuation completion, Object receiver) {
        return (Continuation) o(completion, receiver);
    }

    /** create(completion, receiver) (R8 spelling). */
    public qt o(qt completion, Object receiver) {
        return create(completion, receiver);
    }

    public qt create(qt completion, Object receiver) {
        TaskContinuation task = completion instanceof TaskContinuation
                ? (TaskContinuation) completion : CoroutineBridge.continuation(completion);
        return create(task, receiver);
    }

    public TaskContinuation create(TaskContinuation completion, Object receiver) {
        throw new UnsupportedOperationException(getClass().getName() + " cannot be created again");
    }
}
