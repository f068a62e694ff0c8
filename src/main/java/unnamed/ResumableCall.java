/*
 * Saved state for a suspended Holder17.execute call, whose fields keep values across suspension.
 * invokeSuspend records the resumed value, sets the top bit of label, then re-enters execute
 * passing only this object.
 */
package unnamed;

public final class ResumableCall extends BaseContinuation {
    public Object arg3;
    public Object result;
    public Function1Action action;
    public Object state1;
    public Object arg2;
    public Object state2;
    public Object arg1;
    public Object state3;
    public int label;
    public Object state4;
    public Object state5;

    public ResumableCall(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Holder17.execute(null, null, null, null, null, this);
    }
}
