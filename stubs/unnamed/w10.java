// Stand-in for Compose UI's Dp (androidx.compose.ui.unit.Dp) under its short name: a boxed dp value
// plus the static helpers (compare, equals, toString) the merged callers use on raw floats.
package unnamed;

public class w10 implements Comparable<w10> {
    public final float e;
    public final float value;

    public w10(float value) {
        this.e = value;
        this.value = value;
    }

    /** compareTo on raw values; NaN (unspecified) orders as equal, as Dp.compareValues does. */
    public static int a(float first, float second) {
        return Dp.compareValues(first, second);
    }

    /** Dp equality: Float.compare, so NaN equals NaN. */
    public static boolean b(float first, float second) {
        return Dp.isEqual(first, second);
    }

    /** Dp.toString: "4.0.dp", or "Dp.Unspecified" for NaN. */
    public static String c(float value) {
        return Dp.formatDp(value);
    }

    public float getValue() {
        return value;
    }

    @Override
    public int compareTo(w10 other) {
        return a(value, other.value);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof w10 && b(value, ((w10) other).value);
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return c(value);
    }
}
