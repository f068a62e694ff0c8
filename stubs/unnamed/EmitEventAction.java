// Stand-in for Compose foundation's "emit this interaction" coroutine block (hover/focus enter and exit): emits one event into an interaction source's flow.
package unnamed;

/**
 * Coroutine block that emits event into holder's flow once; when resumed after suspending, it only
 * rethrows a failure and then finishes.
 */
public final class EmitEventAction extends Continuation2 implements BinaryLambda {
    public final EventFlowHolder holder;
    public final Object event;
    public final byte kind;
    private int label;

    public EmitEventAction(EventFlowHolder holder, Object event, qt continuation, byte kind) {
        super(2, continuation);
        this.holder = holder;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new EmitEventAction(holder, event, (qt) continuation, kind).invokeSuspend(ve2.a);
    }

    @Override
    public qt create(qt continuation, Object receiver) {
        return new EmitEventAction(holder, event, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            Results.throwOnFailure(result);
            label = 1;
            Object emitted = holder.emit((Event3) event, this);
            if (emitted == cv.COROUTINE_SUSPENDED) {
                return emitted;
            }
        } else {
            Results.throwOnFailure(result);
        }
        return ve2.a;
    }
}
