/*
 * Continuation frame for AsyncHandler.handle. q records the result, sets the sign bit of label,
 * and calls handle with null for its first three arguments and this frame as the last.
 */
package unnamed;

public final class ResumableContinuation extends rt {

    public Object result;
    public String name;
    public final AsyncHandler owner;
    public int label;

    public ResumableContinuation(AsyncHandler owner, rt continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, null, this);
    }
}
