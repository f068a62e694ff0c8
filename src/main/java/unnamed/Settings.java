/*
 * Holds the four paddings in dp and resolves left and right against the layout direction; top and
 * bottom are returned unchanged. equals compares all four floats with ==, and hashCode folds them
 * in field order (start, top, end, bottom) with multiplier 31.
 */
package unnamed;

/**
 * Compose foundation's PaddingValues (PaddingValues.Absolute/Relative): the padding, in dp, on
 * each side of a button's content. Start and end follow the layout direction.
 */
public final class Settings {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public Settings(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    /**
     * In right-to-left layout the end value becomes the left padding: with start=4 and end=8,
     * rtl=true returns 8 and calculateRightPadding(true) returns 4.
     */
    public float calculateLeftPadding(boolean rtl) {
        return rtl ? end : start;
    }

    public float calculateRightPadding(boolean rtl) {
        return rtl ? start : end;
    }

    public float calculateTopPadding() {
        return top;
    }

    public float calculateBottomPadding() {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Settings)) {
            return false;
        }
        Settings p = (Settings) other;
        return start == p.start && top == p.top && end == p.end && bottom == p.bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        // Prints each value with a ".dp" suffix, for example PaddingValues(start=4.0.dp,
        // top=0.0.dp, end=8.0.dp, bottom=0.0.dp).
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
