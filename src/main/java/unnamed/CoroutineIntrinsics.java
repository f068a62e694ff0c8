package unnamed;

/**
 * kotlin.coroutines.intrinsics (IntrinsicsKt) for the app's blocks: start a block with a receiver
 * and completion, without or with interception. A block that makes its own continuation
 * (SuspendFunction) is asked for it; any other block is wrapped in a LambdaContinuation.
 */
public final class CoroutineIntrinsics {
    private CoroutineIntrinsics() {
    }

    /** createCoroutineUnintercepted(receiver, completion): the continuation that runs block once resumed. */
    public static Continuation createUnintercepted(Object receiver, Continuation completion, kotlin.jvm.functions.Function2 block) {
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(completion, receiver);
        }
        if (block instanceof SuspendFunction && receiver instanceof Continuation) {
            return ((SuspendFunction) block).create((Continuation) receiver, completion);
        }
        BinaryLambda lambda = block instanceof BinaryLambda ? (BinaryLambda) block : new BinaryLambda() {
            @Override
            public Object invoke(Object first, Object second) {
                return block.invoke(first, second);
            }
        };
        return new LambdaContinuation(receiver, completion.getContext(), lambda, completion);
    }

    /**
     * The continuation's intercepted form: Kotlin's ContinuationImpl.intercepted() (the context's
     * dispatcher wraps it) for the app's continuations, the continuation itself otherwise.
     */
    @SuppressWarnings("unchecked")
    public static Continuation intercepted(Continuation continuation) {
        if (continuation instanceof kotlin.coroutines.jvm.internal.ContinuationImpl) {
            kotlin.coroutines.Continuation<Object> result = ((kotlin.coroutines.jvm.internal.ContinuationImpl) continuation).intercepted();
            return CoroutineBridge.continuation(result);
        }
        return continuation;
    }

    /** startCoroutineUninterceptedOrReturn: runs block up to its first suspension; COROUTINE_SUSPENDED if it suspended. */
    public static Object invokeWithReceiver(kotlin.jvm.functions.Function2 block, Object receiver, Continuation completion) {
        return block.invoke(receiver, completion);
    }
}
