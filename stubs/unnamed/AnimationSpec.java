// Stand-in for Compose animation-core's AnimationSpec (FiniteAnimationSpec): how a value animates
// over time; MatTweenSpec and SpringSpecValue are the app's kinds.
package unnamed;

public interface AnimationSpec extends qd0 {
    /** The fraction (0..1, a spring may overshoot) of the way to the target after playTimeMillis. */
    float fractionAt(long playTimeMillis);

    /** The time in milliseconds after which the animation is at its target. */
    long durationMillis();
}
