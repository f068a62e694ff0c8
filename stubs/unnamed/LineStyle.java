// Stand-in for Compose UI's LineHeightStyle: how a text's line height is spread around its lines.
// trim: 1 = trim the first line's top, 16 = the last line's bottom, 17 = both, 0 = none; mode:
// 0 = fixed line height, 1 = at least the font's height, 2 = tight.
package unnamed;

public final class LineStyle {
    public static final int TRIM_FIRST_LINE_TOP = 1;
    public static final int TRIM_LAST_LINE_BOTTOM = 16;
    public static final int TRIM_BOTH = 17;
    public static final int TRIM_NONE = 0;

    public final LineAlignment alignment;
    public final int trim;
    public final int mode;

    public LineStyle(LineAlignment alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    public boolean trimFirstLineTop() {
        return (trim & TRIM_FIRST_LINE_TOP) != 0;
    }

    public boolean trimLastLineBottom() {
        return (trim & TRIM_LAST_LINE_BOTTOM) != 0;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LineStyle)) {
            return false;
        }
        LineStyle o = (LineStyle) other;
        return alignment.equals(o.alignment) && trim == o.trim && mode == o.mode;
    }

    @Override
    public int hashCode() {
        return (alignment.hashCode() * 31 + trim) * 31 + mode;
    }

    @Override
    public String toString() {
        return "LineHeightStyle(alignment=" + alignment + ", trim=" + trim + ", mode=" + mode + ")";
    }
}
