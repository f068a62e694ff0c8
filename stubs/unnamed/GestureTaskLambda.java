// Stand-in for the merged gesture block (a Compose foundation detector internal) that
// SuspendTaskLambda kind 11 runs for each gesture; its body is not here, so running it throws.
package unnamed;

public final class GestureTaskLambda extends SuspendLambdaBase {
    public final Object scope;
    public final GestureState state;
    public final ScopedHandler handler;
    public final EventCallback callback;

    public GestureTaskLambda(Object scope, GestureState state, ScopedHandler handler, EventCallback callback, CoroutineBody completion) {
        super(2, completion);
        this.scope = scope;
        this.state = state;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public CoroutineBody create(CoroutineBody completion, Object receiver) {
        return new GestureTaskLambda(scope, state, handler, callback, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        throw new UnsupportedOperationException("The gesture detector's block (a Compose foundation internal) is not available");
    }
}
