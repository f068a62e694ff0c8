/*
 * Resume state for FlowMediator.collect. resume stores the result, sets the sign bit of label to
 * mark a resumed call, and re-enters collect(null, this).
 */
package unnamed;

public final class MediatorContinuation extends BaseContinuation {

    public FlowMediator cachedOwner;

    public Object result;

    public int label;

    public Object cachedValue;

    public final FlowMediator owner;

    public MediatorContinuation(FlowMediator owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
