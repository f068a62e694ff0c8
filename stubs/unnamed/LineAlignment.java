// Stand-in for Compose UI's LineHeightStyle.Alignment: where a line's text sits in its line height,
// as the share of the extra space put above it (topRatio); -1 means in proportion to the font's own
// ascent and descent (Compose's Proportional, the default).
package unnamed;

public final class LineAlignment {
    public static final LineAlignment TOP = new LineAlignment(0f);
    public static final LineAlignment CENTER = new LineAlignment(0.5f);
    public static final LineAlignment PROPORTIONAL = new LineAlignment(-1f);
    public static final LineAlignment BOTTOM = new LineAlignment(1f);
    public static final LineAlignment DEFAULT = PROPORTIONAL;

    public final float topRatio;

    public LineAlignment(float topRatio) {
        if (!(topRatio >= 0f && topRatio <= 1f) && topRatio != -1f) {
            throw new IllegalStateException("topRatio should be in [0..1] range or -1");
        }
        this.topRatio = topRatio;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineAlignment && ((LineAlignment) other).topRatio == topRatio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(topRatio);
    }

    @Override
    public String toString() {
        return topRatio == 0f ? "LineHeightStyle.Alignment.Top" : topRatio == 0.5f ? "LineHeightStyle.Alignment.Center"
                : topRatio == -1f ? "LineHeightStyle.Alignment.Proportional" : topRatio == 1f ? "LineHeightStyle.Alignment.Bottom"
                : "LineHeightStyle.Alignment(topPercentage = " + topRatio + ")";
    }
}
