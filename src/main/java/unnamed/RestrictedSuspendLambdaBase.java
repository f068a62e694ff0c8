package unnamed;

/**
 * kotlin.coroutines.jvm.internal.RestrictedSuspendLambda as StateCollectCoroutine names it: a suspend
 * block with a receiver (arity 2) that suspends only through its receiver's own calls, as the blocks
 * run in a pointer-event scope do. Written as a CoroutineBody.
 */
public abstract class RestrictedSuspendLambdaBase extends CoroutineBody {
    public RestrictedSuspendLambdaBase(CoroutineBody completion) {
        super(completion);
    }

    public final int getArity() {
        return 2;
    }
}
