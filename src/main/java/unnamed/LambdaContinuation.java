package unnamed;

/**
 * The continuation kotlin.coroutines makes for a plain suspend block (createCoroutineFromSuspendFunction):
 * the first resume runs block(receiver, this), the second hands the block's result on.
 */
public class LambdaContinuation extends BaseContinuation implements SuspendFunction {
    public final Object receiver;
    public final BinaryLambda block;
    private int label;

    public LambdaContinuation(Object receiver, kotlin.coroutines.CoroutineContext context, BinaryLambda block, qt completion) {
        super(completion, context);
        this.receiver = receiver;
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                CoroutineBridge.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                CoroutineBridge.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
