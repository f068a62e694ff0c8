/*
 * Continuation state for a suspending call into EmojiHost.run. Resuming stores the result, sets
 * the sign bit of labelIndex, and calls run again with this object as its continuation.
 */
package unnamed;

public final class SuspendCallState extends BaseContinuation {
    public final EmojiHost body;
    public Object result;
    public int labelIndex;
    public FlowEmitter stateMachine;

    public SuspendCallState(EmojiHost emojiHost, Continuation continuation) {
        super(continuation);
        this.body = emojiHost;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.body.run(null, this);
    }
}
