// Stand-in for Compose animation-core's FiniteAnimationSpec under its R8 name hd0: an animation
// spec that ends (the tween and spring specs of e21 are ones).
package unnamed;

public interface hd0 extends AnimationSpec {
}
