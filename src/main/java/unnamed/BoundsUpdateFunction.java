/*
 * Adapts a frame callback. Each invoke takes a Long frame value and reads the tracker currently
 * held by the shared PatternHolder. It passes that tracker, with the stored offset, animation
 * source, animation state and follow-up callback, to RectFactory.runFrame, then returns Unit.
 */
package unnamed;

public final class BoundsUpdateFunction implements ValueCallback {

    public final PatternHolder target;
    public final float offset;
    public final AnimationSource first;
    public final AnimationState second;
    public final ValueCallback next;

    @Override
    public final Object invoke(Object o) {

        long status = (Long) o;
        Object tracker = target.current;
        // The getClass call throws NullPointerException here when the holder's current value is
        // null, before the cast and the frame call run.
        tracker.getClass();
        RectFactory.runFrame((FTAccumulator) tracker, status, this.offset, this.first, this.second, this.next);
        return Unit.INSTANCE;

    }

    public BoundsUpdateFunction(PatternHolder controller, float var2, AnimationSource easing, AnimationState min, ValueCallback onNext) {
        super();
        this.target = controller;
        this.offset = var2;
        this.first = easing;
        this.second = min;
        this.next = onNext;
    }
}
