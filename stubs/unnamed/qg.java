// The suspend block of a tooltip's long-press accessibility action (TaskDispatcher kind 7): shows
// the tooltip of its state (PrefetchController, the TooltipState) and returns once it is dismissed.
package unnamed;

public final class qg extends Continuation2 implements BinaryLambda {
    public final PrefetchController target;
    public final byte which;
    private int label;

    public qg(PrefetchController target, qt continuation, byte which) {
        super(2, continuation);
        this.target = target;
        this.which = which;
    }

    @Override
    public final qt o(qt completion, Object receiver) {
        return new qg(target, completion, which);
    }

    @Override
    public final Object q(Object result) {
        if (label == 0) {
            Results.throwOnFailure(result);
            label = 1;
            Object shown = target.runSuspend(UserInputMode.Default, this);
            if (shown == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return shown;
            }
        } else {
            Results.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
