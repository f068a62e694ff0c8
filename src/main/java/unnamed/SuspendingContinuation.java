/*
 * Continuation step that saves the resume result, marks its label with the sign bit, re-enters the
 * suspending call and reports COROUTINE_SUSPENDED.
 */
package unnamed;

/**
 * Coroutine continuation for suspending operations.
 */
public final class SuspendingContinuation extends BaseContinuation {
    public SuspendingContinuation(Continuation continuation) {
        super(continuation);
    }
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result0) {
        this.result = result0;
        // OR with Integer.MIN_VALUE sets only bit 31. For example, label 1 becomes -2147483647.
        this.label = (this.label | Integer.MIN_VALUE);
        ContextOps.suspendHere(this);
        return CoroutineState.COROUTINE_SUSPENDED;
    }
}
