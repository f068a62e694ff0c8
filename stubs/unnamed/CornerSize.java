// Stand-in for Compose foundation's CornerSize (DpCornerSize): a corner radius in dp, or, with
// percent set, a share of the shorter side.
package unnamed;

public class CornerSize {
    public final float size;
    public final boolean percent;

    public CornerSize(float dp) {
        this(dp, false);
    }

    public CornerSize(float size, boolean percent) {
        this.size = size;
        this.percent = percent;
    }

    /** The radius in pixels for a shape of the given size. */
    public float toPx(float width, float height, float density) {
        float px = percent ? Math.min(width, height) * size / 100f : size * density;
        return Math.max(0f, Math.min(px, Math.min(width, height) / 2f));
    }

    /** The radius in pixels for a shape of the given packed size (width high, height low bits). */
    public float toPx(long shapeSize, Density density) {
        float width = Float.intBitsToFloat((int) (shapeSize >>> 32));
        float height = Float.intBitsToFloat((int) shapeSize);
        return toPx(width, height, density.getDensity());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerSize && ((CornerSize) other).size == size && ((CornerSize) other).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(size) * 2 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return percent ? "CornerSize(size = " + size + "%)" : "CornerSize(size = " + size + ".dp)";
    }
}
