package unnamed;

/**
 * The running state of one animation (Compose animation-core's AnimationScope): the current value
 * and velocity, the target, frame times and whether it still runs. onCancel runs when it is
 * cancelled.
 */
public final class FTAccumulator {
    public Object value;
    public final TwoWayConverter typeConverter;
    public VelocityVector velocityVector;
    public long lastFrameTimeNanos;
    public final Object targetValue;
    public final long startTimeNanos;
    public final ToggleAction onCancel;
    /** Long.MIN_VALUE until the animation finishes. */
    public long finishedTimeNanos = Long.MIN_VALUE;
    public final MutableStateImpl isRunning = NodeInvalidator.mutableStateOf(Boolean.TRUE);

    public FTAccumulator(Object initialValue, TwoWayConverter typeConverter, VelocityVector initialVelocity,
                         long lastFrameTimeNanos, Object targetValue, long startTimeNanos, ToggleAction onCancel) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.velocityVector = initialVelocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    public boolean running() {
        return Boolean.TRUE.equals(isRunning.getValue());
    }

    /** Stops the animation: it is no longer running and onCancel runs. */
    public void cancelAnimation() {
        isRunning.setValue(Boolean.FALSE);
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
