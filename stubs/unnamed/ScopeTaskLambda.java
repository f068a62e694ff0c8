// Stand-in for the merged blocks that kotlinx.coroutines runs in a scope of their own for
// SuspendTaskLambda: kind 0, the producer's registration block (coroutineScope), and kind 3, a
// runner's block run in the runner's context (withContext). Their bodies are library internals
// that are not here, so running one throws.
package unnamed;

public final class ScopeTaskLambda extends SuspendLambdaBase {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ScopeTaskLambda(Object first, Object second, Object third, Object fourth, CoroutineBody completion, byte kind) {
        super(2, completion);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public ScopeTaskLambda(Object first, Object second, Object third, CoroutineBody completion, byte kind) {
        this(first, second, third, null, completion, kind);
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new ScopeTaskLambda(first, second, third, fourth, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException(kind == 0
                ? "The producer's registration block (a kotlinx.coroutines callbackFlow internal) is not available"
                : "The runner's scoped block (a kotlinx.coroutines internal) is not available");
    }
}
