// Stand-in for Compose foundation's OverscrollConfiguration (LocalOverscrollConfiguration): the
// glow colour of the overscroll edge effects (timestamp: a packed Color) and the padding they are
// drawn inside (options: PaddingValues). ActionSwitch kind 13 makes the overscroll factory's
// CacheKey from it.
package unnamed;

public final class CacheSpec {
    /** Color(0xff666666) packed as a Compose Color (ARGB in the high 32 bits). */
    public static final long DEFAULT_GLOW = 0xff666666L << 32;

    public final long timestamp;
    public final yd1 options;

    public CacheSpec(long glowColor, yd1 drawPadding) {
        this.timestamp = glowColor;
        this.options = drawPadding;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheSpec && ((CacheSpec) other).timestamp == timestamp
                && java.util.Objects.equals(((CacheSpec) other).options, options);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(timestamp) * 31 + java.util.Objects.hashCode(options);
    }
}
