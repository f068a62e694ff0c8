/*
 * Continuation for a suspended Driver.execute call: invokeSuspend stores the resumed result, sets
 * the sign bit of flags, and re-enters execute with this object as its continuation.
 */
package unnamed;

public final class CoroutineState2 extends BaseContinuation {
    public Object result;
    public int flags;
    public ResultHolder state;
    public Object frame;
    public int offset;
    public int index;
    public final Driver driver;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.driver.execute(null, null, this);
    }

    public CoroutineState2(Driver driver, BaseContinuation completion) {
        super(completion);
        this.driver = driver;
    }
}
