// Stand-in for the coroutine a transition's effect launches to follow its target: without frame
// animations it brings the transition to its target state and completes.
package unnamed;

public final class ZoomTracker implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final FallbackHandler transition;
    public final Object continuation;

    public ZoomTracker(FallbackHandler transition, Object continuation) {
        this.transition = transition;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        transition.finish();
        return kotlin.Unit.INSTANCE;
    }
}
