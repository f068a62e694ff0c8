/*
 * Carries the resume state of a suspended TaskOwner.run call: its result, label and one spilled
 * long. invokeSuspend stores the result, sets label's top bit and re-enters run with this object
 * as the continuation.
 */
package unnamed;

public final class StateMachineContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public long spilledLong;
    public final TaskOwner owner;

    public StateMachineContinuation(TaskOwner taskOwner, BaseContinuation coroutine) {
        super(coroutine);
        this.owner = taskOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.run(0L, null, this);
    }
}
