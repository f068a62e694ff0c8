// Stand-in for Compose foundation's drag/scroll suspend lambda (an R8 SuspendLambda with a kind
// byte): kind 9 runs the caller's block with the state as its receiver, inside the caller's
// coroutine (coroutineScope { mutex.mutate(mode) { block() } } without contention).
package unnamed;

public final class HandleInputBlock extends BaseContinuation implements BinaryLambda {
    public final StateHolder3 owner;
    public final UserInputMode mode;
    public final BinaryLambda block;
    public final byte kind;
    private int label;

    public HandleInputBlock(StateHolder3 owner, UserInputMode mode, BinaryLambda block, BaseContinuation completion, byte kind) {
        super((qt) (Object) completion);
        this.owner = owner;
        this.mode = mode;
        this.block = block;
        this.kind = kind;
    }

    /** SuspendLambda.invoke(scope, completion): a fresh instance run to its first suspension. */
    @Override
    public Object invoke(Object scope, Object completion) {
        HandleInputBlock running = new HandleInputBlock(owner, mode, block, (BaseContinuation) completion, kind);
        return running.invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object resume(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            return block.invoke(owner, this);
        }
        return result;
    }
}
