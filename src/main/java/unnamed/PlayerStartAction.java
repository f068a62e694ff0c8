/*
 * Handles a Long passed to apply. It builds an FTAccumulator from the stored source's params and
 * target, the stored prior values and that number (passed twice), and runs a frame through
 * RectFactory.runFrame. The accumulator is then published in holder.current.
 */
package unnamed;

/**
 * Callback that receives a time value, builds an {@link FTAccumulator} for it, runs a frame
 * with it and stores it in the holder.
 */
public final class PlayerStartAction implements ValueCallback {

    public final PatternHolder holder;

    public final Object prevPd;
    public final AnimationSource prevSc;
    public final VelocityVector prevDk;
    public final AnimationState dataConnected;
    public final float dataRateUpdated;
    public final ValueCallback notifyReady;

    public PlayerStartAction(PatternHolder patternHolder, Object object, AnimationSource source, VelocityVector vector, AnimationState animationState, float f, ValueCallback valueCallback) {
        this.holder = patternHolder;
        this.prevPd = object;
        this.prevSc = source;
        this.prevDk = vector;
        this.dataConnected = animationState;
        this.dataRateUpdated = f;
        this.notifyReady = valueCallback;
    }

    @Override
    public final Object apply(Object value) {
        // The argument must be a Long: null fails on unboxing and any other type fails the cast.
        long playerIndex = (Long) value;
        AnimationSource source = this.prevSc;
        TwoWayConverter gradient = source.params();
        Object pattern = source.target();

        AnimationState dataConnected = this.dataConnected;
        // The ToggleAction (mode 2) wraps the same AnimationState that is also passed to runFrame.
        ToggleAction dataReady = new ToggleAction(dataConnected, (byte)2);
        FTAccumulator rateUpdater = new FTAccumulator(this.prevPd, gradient, this.prevDk, playerIndex, pattern, playerIndex, dataReady);
        RectFactory.runFrame(rateUpdater, playerIndex, this.dataRateUpdated, source, dataConnected, this.notifyReady);
        // holder.current changes only after runFrame returns, so an exception from runFrame leaves
        // the previous accumulator in place.
        this.holder.current = rateUpdater;

        return Unit.INSTANCE;
    }

}
