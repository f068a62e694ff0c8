// Stand-in for Compose animation-core's Animatable (R8-merged under this name): a value that
// animates towards targets, kept in an AnimationState (its internal state, which asState() hands
// out), with the type converter of the value, an optional visibility threshold, the target value
// and whether an animation runs. Bounds are never set on the app's Animatables, so clamping keeps
// every value.
package unnamed;

public final class ItemState {
    public final TwoWayConverter converter;
    public final Object visibilityThreshold;
    /** The internal state: the current value and velocity. */
    public final AnimationState state;
    /** The same internal state, under the name asState() readers use (a State of the value). */
    public final AnimationState animation;
    public final MutableState targetValue;
    public final MutableState running;

    /**
     * Animatable(initialValue, typeConverter, visibilityThreshold, label): typeConverter is a
     * TwoWayConverter or an AnimationTag constant that names one. Bit 4 of mask leaves the
     * threshold out (null), bit 8 the label (not kept).
     */
    public ItemState(Object initialValue, Object typeConverter, Object visibilityThreshold, int mask) {
        this.converter = typeConverter instanceof AnimationTag
                ? ((AnimationTag) typeConverter).converter() : (TwoWayConverter) typeConverter;
        this.visibilityThreshold = (mask & 4) != 0 ? null : visibilityThreshold;
        this.state = new AnimationState(this.converter, initialValue, null, 4);
        this.animation = this.state;
        this.targetValue = MutableStateOf.create(initialValue);
        this.running = MutableStateOf.create(Boolean.FALSE);
    }

    public Object getValue() {
        return state.getValue();
    }

    public Object getTargetValue() {
        return targetValue.getValue();
    }

    public boolean isRunning() {
        return (Boolean) running.getValue();
    }

    /** clampToBounds(value): with no lower or upper bound set, every value is inside. */
    public Object compute(Object value) {
        return value;
    }

    /**
     * snapTo(target): ends a running animation (its velocity drops to zero) and sets the value
     * and the target to the clamped target at once.
     */
    public void snapTo(Object target) {
        Object clamped = compute(target);
        state.velocity.reset();
        state.finishedTimeNanos = Long.MIN_VALUE;
        state.isRunning = false;
        running.setValue(Boolean.FALSE);
        state.valueState.setValue(clamped);
        targetValue.setValue(clamped);
    }
}
