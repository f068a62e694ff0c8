/*
 * Suspend-lambda object for a SliderState: each invoke builds a new SuspendWrapper on the given
 * continuation and runs it right away, and that run calls the owner's onFinished callback and
 * returns Unit.
 */
package unnamed;

public final class SuspendWrapper extends Continuation2 implements ChainList {
    public final SliderState owner;

    public SuspendWrapper(SliderState owner, Resumable completion) {
        super(3, completion);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object continuation) {
        ((Number) value).floatValue();
        Resumable completion = (Resumable) continuation;
        // A new instance per call keeps each run tied to its own continuation.
        SuspendWrapper wrapper = new SuspendWrapper(this.owner, completion);
        kotlin.Unit unit = UnitValue.INSTANCE;
        wrapper.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before onFinished can run.
        Results.throwOnFailure(result);
        this.owner.onFinished.invoke();
        return UnitValue.INSTANCE;
    }
}
