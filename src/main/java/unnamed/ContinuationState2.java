/*
 * Saved state for a suspended ShapeModel2.track call, whose fields keep values across suspension.
 * invokeSuspend stores the resumed value, sets the top bit of label, then re-enters track passing
 * only this object.
 */
package unnamed;

public final class ContinuationState2 extends BaseContinuation {
    public EventScope scope;
    public ChangeRecord change;
    public Function1Action callback;
    public ObjectHolder ref;
    public Object result;
    public int label;

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ShapeModel2.track(null, null, 0L, null, this);
    }
}
