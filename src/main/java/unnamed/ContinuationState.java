/*
 * Continuation object for SuspendOps.await. On resumption it records the result, flags label and
 * re-enters await, passing null, 0L and this object.
 */
package unnamed;

public final class ContinuationState extends BaseContinuation {
    public PatternHolder contentSet;
    public ChangeRecord mutations;
    public PointerSample scope;
    public int label;
    public Object result;

    public ContinuationState(qt completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.await(null, 0L, this);
    }
}
