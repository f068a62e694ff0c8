// Stand-in for Compose UI's Dp helpers on raw floats (equality, ordering, toString) and the
// one-decimal rounding Compose uses when printing geometry values.
package unnamed;

public final class FloatFormat {
    private FloatFormat() {
    }

    public static boolean isEqual(float first, float second) {
        return Dp.isEqual(first, second);
    }

    public static int compare(float first, float second) {
        return Dp.compareValues(first, second);
    }

    public static String formatDp(float value) {
        return Dp.formatDp(value);
    }

    /** Compose's toStringAsFixed(1): rounds to one decimal place. */
    public static String round1(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
