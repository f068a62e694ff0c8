// Stand-in for Compose animation-core's TwoWayConverter as a constant's type (the converter an
// Animatable of the app's values uses).
package unnamed;

public interface AnimationTag {
    /** The converter this constant stands for (value to AnimationVector and back). */
    TwoWayConverter converter();
}
