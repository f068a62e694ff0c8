/*
 * Action over an animation state with behavior chosen by kind: kind 0 returns the current point
 * from the owner's value state, and every other kind sets isRunning to false and returns Unit.
 */
package unnamed;

public final class ToggleAction implements Action2 {
    public final byte kind;
    public final AnimationState owner;

    public ToggleAction(AnimationState owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        kotlin.Unit unit = UnitValue.INSTANCE;
        AnimationState owner = this.owner;
        switch (kind) {
            case 0: {
                PackedPoint value = (PackedPoint) owner.valueState.getValue();
                long packed = value.packedValue;
                return value;
            }
            case 1:
                owner.isRunning = false;
                return unit;
            default:
                owner.isRunning = false;
                return unit;
        }
    }
}
