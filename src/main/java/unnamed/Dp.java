/*
 * Boxed float dimension in which NaN means unspecified. Equality and hashing follow Float.compare
 * and Float.hashCode, while ordering treats NaN as equal to every value.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /**
     * Returns 0 when either side is NaN, so an unspecified value sorts neither before nor after
     * anything.
     */
    public static int compareValues(float first, float second) {
        if (!Float.isNaN(first) && !Float.isNaN(second)) {
            return Float.compare(first, second);
        }
        return 0;
    }

    /**
     * Float.compare makes NaN equal NaN, but it keeps 0.0 and -0.0 apart.
     */
    public static final boolean isEqual(float arg1, float arg2) {
        return Float.compare(arg1, arg2) == 0;
    }

    /** isEqual under the name callers use. */
    public static boolean equal(float arg1, float arg2) {
        return isEqual(arg1, arg2);
    }

    @Override
    public final String toString() {
        return Dp.formatDp(this.value);
    }

    @Override
    public final int compareTo(Object other) {
        return Dp.compareValues(this.value, ((Dp) other).value);
    }

    /**
     * For example, 4.0f gives "4.0.dp", and NaN gives "Dp.Unspecified".
     */
    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof Dp && Dp.isEqual(this.value, ((Dp) other).value);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }
}
