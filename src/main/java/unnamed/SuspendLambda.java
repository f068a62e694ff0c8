package unnamed;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the app's name: a suspend block that is its
 * own continuation. The app's spelling of create is create(completion, receiver); Kotlin's
 * create(receiver, completion) reaches it, so kotlinx.coroutines can start the block directly.
 */
public abstract class SuspendLambda extends BaseContinuation implements SuspendFunction {
    private final int arity;

    public SuspendLambda(int arity, qt completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return this.arity;
    }

    /** A fresh copy of this block bound to completion and the receiver. */
    public Continuation create(Continuation completion, Object receiver) {
        throw new UnsupportedOperationException("create(completion, receiver) has not been overridden");
    }

    @Override
    public Continuation create(Continuation receiver, Continuation completion) {
        return create(completion, (Object) receiver);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(Object receiver, kotlin.coroutines.Continuation completion) {
        Object scope = receiver instanceof kotlinx.coroutines.CoroutineScope ? CoroutineBridge.scope(receiver) : receiver;
        return create(CoroutineBridge.continuation(completion), scope);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {
        return create(CoroutineBridge.continuation(completion), (Object) null);
    }
}
