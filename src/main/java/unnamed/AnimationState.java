/*
 * Holds the live state of an animation: the current value in an observable MutableState, a
 * velocity kept as an AnimationVector, frame and finish timestamps, and a running flag. The
 * converter maps values to vectors and back. The constructor uses it to derive a velocity when
 * none is given, and toString uses it to show the velocity as a value.
 */
package unnamed;

public final class AnimationState implements State {

    public final TwoWayConverter converter;

    public final MutableState valueState;

    public AnimationVector velocity;

    public long lastFrameTimeNanos;

    public long finishedTimeNanos;

    public boolean isRunning;

    public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector initialVelocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = MutableStateOf.create(initialValue);
        AnimationVector vector;
        // A given velocity goes through copyVector. Without one, the initial value is converted to
        // a vector and reset, so the velocity has the same vector shape as the value.
        if (initialVelocity != null) {
            vector = CoroutineSingletons2.copyVector(initialVelocity);
        } else {
            vector = (AnimationVector) ((Function1Action) converter.convertToVector).invoke(initialValue);
            vector.reset();
        }

        this.velocity = vector;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }

    @Override
    public final String toString() {
        Object value = this.valueState.getValue();
        Object velocityValue = ((Function1Action) this.converter.convertFromVector).invoke(this.velocity);
        boolean running = this.isRunning;
        long lastFrame = this.lastFrameTimeNanos;
        long finished = this.finishedTimeNanos;
        return "AnimationState(value=" + value + ", velocity=" + velocityValue + ", isRunning=" + running + ", lastFrameTimeNanos=" + lastFrame + ", finishedTimeNanos=" + finished + ")";
    }

    /**
     * Mask bit 4 discards the passed velocity, so the main constructor derives one from the
     * initial value. For example, mask 4 gives a velocity of null. Both timestamps start at
     * Long.MIN_VALUE and isRunning starts at false.
     */
    public AnimationState(TwoWayConverter converter, Object initialValue, AnimationVector initialVelocity, int mask) {
        this(converter, initialValue, (mask & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

}
