package unnamed;

/**
 * The design is saved as you go (the manual): every 30 seconds the model keeps the design in
 * autosave.pmet when it changed since the last time (AppModel.keepChanges). Runs in the model's
 * scope, so it ends when the model is cleared.
 */
public final class AutosaveTimer extends SuspendLambda implements BinaryLambda {
    public static final long PERIOD_MILLIS = 30_000L;

    public final AppModel model;
    private int label;

    public AutosaveTimer(AppModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutosaveTimer) create((Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new AutosaveTimer(model, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        while (true) {
            // label 1: back from a wait, so a period has passed.
            if (label == 1) {
                model.keepChanges();
            }
            label = 1;
            Object waited = kotlinx.coroutines.DelayKt.delay(PERIOD_MILLIS, this);
            if (waited == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
    }
}
