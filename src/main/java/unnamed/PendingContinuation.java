/*
 * Continuation frame for AsyncWorker.run. q stores the value it resumes with, sets the sign bit of
 * label, and calls run again with this frame.
 */
package unnamed;

public final class PendingContinuation extends rt {

    public Object result;
    public final AsyncWorker owner;
    public int label;

    public PendingContinuation(AsyncWorker owner, rt continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // In the Kotlin coroutine frame pattern, this sign bit marks the call as a resumption. The
        // lower bits of label keep the suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
