/*
 * Resume state for TaskRunner.run. resume stores the result, sets the sign bit of label to mark a
 * resumed call, and re-enters run(false, this).
 */
package unnamed;

public final class ContinuationWrapper extends BaseContinuation {

    public boolean flag;

    public Object result;

    public int label;

    public final TaskRunner owner;

    public ContinuationWrapper(TaskRunner owner, BaseContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(false, this);
    }
}
