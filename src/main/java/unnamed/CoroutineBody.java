package unnamed;

/**
 * A coroutine body written in Kotlin in the compiled shape (LaunchTaskCoroutine,
 * StateCollectCoroutine, DesignTaskCoroutine): a state machine in invokeSuspend, copied per run by
 * create(completion, receiver). Kotlin classes cannot extend the Java continuation classes (Kotlin
 * sees their resumeWith and invokeSuspend as other members than its own, which take the inline
 * Result), so the body is not a Continuation itself: continuation() is the real one that resumes
 * it, and every Java helper a body passes itself to converts it with of(). completion is the body
 * or continuation to resume when this body completes.
 */
public abstract class CoroutineBody {
    public final Object completion;
    private BodyContinuation continuation;

    protected CoroutineBody(Object completion) {
        this.completion = completion;
    }

    /** The body: runs from the saved state with the value it was resumed with. */
    public abstract Object invokeSuspend(Object result);

    /** A fresh copy of this body for one run, completing into completion, with its receiver. */
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        throw new UnsupportedOperationException("create(completion, receiver) has not been overridden");
    }

    /** The continuation that resumes this body: a Kotlin ContinuationImpl, intercepted and dispatched as compiled code is. */
    public final synchronized kotlin.coroutines.Continuation<Object> continuation() {
        if (continuation == null) {
            continuation = new BodyContinuation(this, CoroutineBridge.continuation(of(completion)));
        }
        return continuation;
    }

    /** A body, or a continuation, as the continuation to resume. */
    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> of(Object continuation) {
        if (continuation instanceof CoroutineBody) {
            return ((CoroutineBody) continuation).continuation();
        }
        return (kotlin.coroutines.Continuation<Object>) continuation;
    }

    /**
     * Starts body for receiver, completing into completion (a continuation of a caller): the copy
     * create makes runs until it completes or first suspends; its result, or COROUTINE_SUSPENDED, is
     * returned.
     */
    public static Object start(CoroutineBody body, Object receiver, kotlin.coroutines.Continuation<?> completion) {
        CoroutineBody run = body.create(new Completion(completion), receiver);
        return run.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * body as a suspend block (receiver) -> result that kotlinx.coroutines can start (launch,
     * withContext): each start runs a copy create makes for the scope it is started in.
     */
    public static kotlin.jvm.functions.Function2<Object, Object, Object> asBlock(CoroutineBody body) {
        return new BodyBlock(body, null, null);
    }

    /** The caller's continuation as the completion of a body started from Java. */
    static final class Completion extends CoroutineBody {
        Completion(kotlin.coroutines.Continuation<?> caller) {
            super(caller);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    /**
     * A body started by kotlinx.coroutines: its first resume runs a copy of the body that completes
     * into this block; the copy's outcome, when it comes, completes the block.
     */
    static final class BodyBlock extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
        private final CoroutineBody body;
        private final Object receiver;
        private boolean started;

        BodyBlock(CoroutineBody body, Object receiver, qt completion) {
            super(2, completion);
            this.body = body;
            this.receiver = receiver;
        }

        @Override
        public Continuation create(Continuation completion, Object receiver) {
            return new BodyBlock(body, receiver, completion);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object invoke(Object receiver, Object completion) {
            BodyBlock run = (BodyBlock) create(receiver, (kotlin.coroutines.Continuation<Object>) completion);
            return run.invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (started) {
                Results.throwOnFailure(result);
                return result;
            }
            started = true;
            return body.create(new Completion(this), receiver).invokeSuspend(result);
        }
    }

    /** The Kotlin continuation of a body: resuming it runs the body and passes its outcome on. */
    static final class BodyContinuation extends BaseContinuation {
        private final CoroutineBody body;

        BodyContinuation(CoroutineBody body, qt completion) {
            super(completion);
            this.body = body;
        }

        @Override
        public Object invokeSuspend(Object result) {
            return body.invokeSuspend(result);
        }
    }
}
