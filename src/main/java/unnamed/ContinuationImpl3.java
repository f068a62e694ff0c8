/*
 * Continuation object for the suspending TaskRunner.execute. On resumption it records the result,
 * sets the sign bit of label and calls execute again with itself, so execute can read the stored
 * label and fields.
 */
package unnamed;

public final class ContinuationImpl3 extends BaseContinuation {
    public final TaskRunner stateMachine;
    public int label;
    public TaskEntry helper;
    public IntSwissHashSet stateHolder;
    public Object result;

    public ContinuationImpl3(TaskRunner stateMachine, BaseContinuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.execute(this);
    }
}
