// Stand-in for Compose UI's Density as a scope with dp-to-px conversion on floats.
package unnamed;

public interface PixelDensity extends Density {
    default float toPx(float dp) {
        return dp * getDensity();
    }
}
