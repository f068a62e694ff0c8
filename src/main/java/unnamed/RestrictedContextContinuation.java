package unnamed;

/** ContextContinuation for a completion with the empty context (Kotlin's restricted variant). */
public final class RestrictedContextContinuation extends ContextContinuation {
    public RestrictedContextContinuation(qt completion) {
        super(completion, EmptyContext.INSTANCE);
    }
}
