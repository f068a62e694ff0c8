/*
 * Holds the saved state of a suspended ScreenModel.runTask call; on resumption invokeSuspend
 * stores the result, flags stateLabel and re-enters runTask passing itself.
 */
package unnamed;

public final class CoroutineContinuation extends ContinuationBase {

    public final ScreenModel owner;
    public Object result;
    public int stateLabel;
    public String kind;
    public String key;

    public String label;
    public long timestamp;
    public TaskHandler handler;
    public String tag;

    public CoroutineContinuation(ScreenModel screenModel, ContinuationBase continuation) {
        super(continuation);
        this.owner = screenModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark this call as a resumption
        this.stateLabel |= Integer.MIN_VALUE;
        return this.owner.runTask(null, null, null, this);
    }
}
