package unnamed;

/** kotlin.ranges.RangesKt (coerceIn) under another name; see Ranges. */
public final class RangeUtils extends Ranges {
    private RangeUtils() {
    }

    /** The value clamped to [min, max]. */
    public static double coerceIn(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
