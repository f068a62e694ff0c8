package unnamed;

/**
 * LaunchedEffect bodies of the design screen, by kind:
 * <ul>
 * <li>18 the toast (keyed on its message): a message stays up for TOAST_MILLIS, then the toast is
 * cleared, unless another message replaced it meanwhile (that one restarts the effect);</li>
 * <li>-1 the sketch session's busy state (keyed on it): when the session is no longer dragging,
 * picking or hovering, the screen takes the keyboard focus back so the keys reach it.</li>
 * </ul>
 */
public final class EffectLambda extends SuspendLambda implements BinaryLambda {
    public static final long TOAST_MILLIS = 3000L;

    public final String message;
    public final SketchEditor sketch;
    public final CoroutineState session;
    public final boolean busy;
    public final FocusHandle focus;
    public final byte kind;
    private int label;

    public EffectLambda(String message, SketchEditor sketch, Continuation continuation, byte kind) {
        super(2, continuation);
        this.message = message;
        this.sketch = sketch;
        this.session = null;
        this.busy = false;
        this.focus = null;
        this.kind = kind;
    }

    public EffectLambda(CoroutineState session, boolean busy, FocusHandle focus, Continuation continuation) {
        super(2, continuation);
        this.message = null;
        this.sketch = null;
        this.session = session;
        this.busy = busy;
        this.focus = focus;
        this.kind = -1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EffectLambda) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return kind == 18 ? new EffectLambda(message, sketch, completion, kind) : new EffectLambda(session, busy, focus, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        if (kind != 18) {
            if (session != null && !busy) {
                focus.requestFocus();
            }
            return Unit.INSTANCE;
        }
        if (message == null) {
            return Unit.INSTANCE;
        }
        if (label == 0) {
            label = 1;
            Object waited = kotlinx.coroutines.DelayKt.delay(TOAST_MILLIS, this);
            if (waited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return waited;
            }
        }
        if (message.equals(sketch.toastMessage.getValue())) {
            sketch.toastMessage.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
