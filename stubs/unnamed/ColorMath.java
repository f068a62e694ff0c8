// Stand-in for Compose UI's Color.copy(alpha) under the name the design screen calls it by
// (ColorMath.withAlpha(alpha, color)); it is ColorValue.withAlpha.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    /** The colour with its alpha replaced by alpha (0..1), in the colour's own space. */
    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
