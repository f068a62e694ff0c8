// Stand-in for Compose foundation's PaddingValues under its short name: start, top, end and bottom
// padding in dp.
package unnamed;

/**
 * PaddingValues as a class whose padding methods take a right-to-left flag, where Compose's take a
 * LayoutDirection; negative padding is not rejected here, unlike Compose.
 */
public class yd1 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public yd1(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public float calculateLeftPadding(boolean rtl) {
        return rtl ? c : a;
    }

    public float calculateTopPadding() {
        return b;
    }

    public float calculateRightPadding(boolean rtl) {
        return rtl ? a : c;
    }

    public float calculateBottomPadding() {
        return d;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof yd1)) {
            return false;
        }
        yd1 p = (yd1) o;
        return Dp.isEqual(a, p.a) && Dp.isEqual(b, p.b) && Dp.isEqual(c, p.c) && Dp.isEqual(d, p.d);
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(a) * 31 + Float.hashCode(b)) * 31 + Float.hashCode(c)) * 31 + Float.hashCode(d);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + Dp.formatDp(a) + ", top=" + Dp.formatDp(b) + ", end=" + Dp.formatDp(c) + ", bottom=" + Dp.formatDp(d) + ")";
    }
}
