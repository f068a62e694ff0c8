package unnamed;

/**
 * A suspend block launched on a scope, as (scope, continuation); kind 15 places the drawing view
 * (a ChartPosition) through the drawing's GestureController.addFace (BackgroundJob kind 1, the
 * Views menu's item).
 */
public final class SuspendTask implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final Object completion;
    public final byte kind;

    public SuspendTask(Object first, Object second, Object completion, byte kind) {
        this.first = first;
        this.second = second;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GestureController) first).addFace((ChartPosition) second, (kotlin.coroutines.Continuation) continuation);
    }
}
