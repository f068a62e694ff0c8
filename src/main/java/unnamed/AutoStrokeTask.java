package unnamed;

/**
 * The sculpt controller's auto stroke (startAutoStroke(kind, amount)): applies the change over the
 * whole sculpt off the main thread, then clears autoRunning, refreshes the undo state and tells
 * the view, also when the change fails or is cancelled.
 */
public final class AutoStrokeTask extends SuspendLambda implements BinaryLambda {
    public final SculptController sculptor;
    public final int kind;
    public final double amount;
    private int label;

    public AutoStrokeTask(SculptController sculptor, int kind, double amount, Continuation continuation) {
        super(2, continuation);
        this.sculptor = sculptor;
        this.kind = kind;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoStrokeTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object receiver) {
        return new AutoStrokeTask(this.sculptor, this.kind, this.amount, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            Results.throwOnFailure(result);
            this.label = 1;
            try {
                Object done = ComposeKt.withDispatcher(DefaultScheduler.INSTANCE,
                        new SculptChangeCoroutine(this.sculptor, this.kind, this.amount, null), this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
            } catch (Throwable t) {
                finish();
                throw t;
            }
        } else {
            try {
                Results.throwOnFailure(result);
            } catch (Throwable t) {
                finish();
                throw t;
            }
        }
        finish();
        return Unit.INSTANCE;
    }

    /** The auto stroke is over: a new one may start, and the view shows the changed sculpt. */
    private void finish() {
        SculptController sculptor = this.sculptor;
        sculptor.autoRunning.setValue(Boolean.FALSE);
        sculptor.refreshInfo();
        sculptor.eventSink.invoke(new ViewEvent(ViewEvent.STROKE_END));
    }
}
