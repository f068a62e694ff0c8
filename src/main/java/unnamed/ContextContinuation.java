package unnamed;

/**
 * The continuation kotlin.coroutines wraps a completion in to call a suspend block directly
 * (createSimpleCoroutineForSuspendFunction): it hands each result straight on.
 */
public class ContextContinuation extends BaseContinuation implements SuspendFunction {
    public ContextContinuation(qt completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineBridge.throwOnFailure(result);
        return result;
    }
}
