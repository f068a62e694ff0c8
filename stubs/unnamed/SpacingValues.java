// Stand-in for Compose foundation's PaddingValues (start, top, end, bottom in dp): ZERO and all(x).
package unnamed;

public final class SpacingValues implements ContentPadding {
    public static final SpacingValues ZERO = new SpacingValues(0f, 0f, 0f, 0f);

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values are stored as given in this stub, unlike Compose's PaddingValues, which
     * throws when any side is negative.
     */
    public SpacingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public static SpacingValues all(float value) {
        return new SpacingValues(value, value, value, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SpacingValues && ((SpacingValues) other).start == start && ((SpacingValues) other).top == top
                && ((SpacingValues) other).end == end && ((SpacingValues) other).bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(start) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(end)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "PaddingValues(start=" + start + ".dp, top=" + top + ".dp, end=" + end + ".dp, bottom=" + bottom + ".dp)";
    }
}
