// Stand-in for Compose UI's Density under its short name: z(dp) = toPx, t0(px) = toDp.
package unnamed;

public interface sx extends PixelDensity {
    default float z(float dp) {
        return dp * getDensity();
    }

    default float t0(float px) {
        return px / getDensity();
    }

    default float t0(int px) {
        return px / getDensity();
    }
}
