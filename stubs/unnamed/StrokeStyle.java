// Stand-in for Compose UI's drawscope Stroke: width, miter limit, cap, join and path effect of a
// stroked draw. Caps: 0 butt, 1 round, 2 square; joins: 0 miter, 1 round, 2 bevel. Width 0 is a
// hairline.
package unnamed;

public class StrokeStyle implements StyleBase {
    public static final float DEFAULT_MITER = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;
    public final PathEffect2 pathEffect;

    public StrokeStyle(float width, float miter, int cap, int join, PathEffect2 pathEffect) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
        this.pathEffect = pathEffect;
    }

    /** Stroke(...) with defaults: mask bit 1 width, 2 miter, 4 cap, 8 join, 16 path effect. */
    public StrokeStyle(float width, float miter, int cap, int join, PathEffect2 pathEffect, int mask) {
        this((mask & 1) != 0 ? 0.0f : width, (mask & 2) != 0 ? DEFAULT_MITER : miter, (mask & 4) != 0 ? 0 : cap,
                (mask & 8) != 0 ? 0 : join, (mask & 16) != 0 ? null : pathEffect);
    }

    public StrokeStyle(float width) {
        this(width, DEFAULT_MITER, 0, 0, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof StrokeStyle)) {
            return false;
        }
        StrokeStyle s = (StrokeStyle) o;
        return width == s.width && miter == s.miter && cap == s.cap && join == s.join && java.util.Objects.equals(pathEffect, s.pathEffect);
    }

    @Override
    public int hashCode() {
        return (((Float.hashCode(width) * 31 + Float.hashCode(miter)) * 31 + cap) * 31 + join) * 31 + java.util.Objects.hashCode(pathEffect);
    }

    @Override
    public String toString() {
        return "Stroke(width=" + width + ", miter=" + miter + ", cap=" + cap + ", join=" + join + ", pathEffect=" + pathEffect + ")";
    }
}
