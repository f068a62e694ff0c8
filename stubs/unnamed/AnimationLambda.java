// Stand-in for an R8 lambda class (AnimationLambda): kind 0 reads the animation's current value.
package unnamed;

public final class AnimationLambda implements Action {
    public final AnimationState animation;
    public final byte kind;

    public AnimationLambda(AnimationState animation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return animation.getValue();
    }
}
