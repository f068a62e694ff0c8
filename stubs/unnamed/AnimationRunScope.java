// Stand-in for Compose animation-core's AnimationScope: the running animation's value and running
// states, its converter and velocity, and how to cancel it.
package unnamed;

public final class AnimationRunScope {
    public final MutableState valueState;
    public final MutableState runningState;
    public final TwoWayConverter converter;
    public AnimationVector velocityVector;
    public final Action onCancel;

    public AnimationRunScope(MutableState valueState, MutableState runningState, TwoWayConverter converter,
            AnimationVector velocityVector, Action onCancel) {
        this.valueState = valueState;
        this.runningState = runningState;
        this.converter = converter;
        this.velocityVector = velocityVector;
        this.onCancel = onCancel;
    }
}
