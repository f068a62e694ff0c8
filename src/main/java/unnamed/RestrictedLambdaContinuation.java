package unnamed;

/** LambdaContinuation for a completion with the empty context (Kotlin's restricted variant). */
public final class RestrictedLambdaContinuation extends LambdaContinuation {
    public RestrictedLambdaContinuation(Object receiver, qt completion, BinaryLambda block) {
        super(receiver, EmptyContext.INSTANCE, block, completion);
    }
}
