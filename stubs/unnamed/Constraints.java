// Stand-in for Compose UI's Constraints (androidx.compose.ui.unit.Constraints and ConstraintsKt):
// min/max width and height packed into one long, with the helpers the layout code calls on it.
package unnamed;

public class Constraints {
    /** A maximum that is not bounded. */
    public static final int Infinity = Integer.MAX_VALUE;

    // Four 16-bit fields: min width, max width, min height, max height (low to high). 0xFFFF stands
    // for Infinity, so a bounded size can be at most 0xFFFE px.
    private static final int FIELD = 0xFFFF;
    private static final int LARGEST = 0xFFFE;

    public final long value;
    /** value again, under the R8 name of the boxed value class's field. */
    public final long a;

    public Constraints(long value) {
        this.value = value;
        this.a = value;
    }

    private static int field(long c, int shift) {
        int v = (int) ((c >>> shift) & FIELD);
        return v == FIELD ? Infinity : v;
    }

    private static long pack(int v) {
        if (v == Infinity) {
            return FIELD;
        }
        if (v < 0) {
            throw new IllegalArgumentException("size(" + v + ") must be >= 0");
        }
        return Math.min(v, LARGEST);
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("maxWidth(" + maxWidth + ") >= minWidth(" + minWidth
                    + ") and maxHeight(" + maxHeight + ") >= minHeight(" + minHeight + ") are required");
        }
        return pack(minWidth) | pack(maxWidth) << 16 | pack(minHeight) << 32 | pack(maxHeight) << 48;
    }

    /** Kotlin default-argument form: bit i of mask set means argument i takes its default (0 or Infinity). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Infinity : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Infinity : maxHeight);
    }

    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    public static long fixedWidth(int width) {
        return create(width, width, 0, Infinity);
    }

    public static long fixedHeight(int height) {
        return create(0, Infinity, height, height);
    }

    public static int minWidth(long c) {
        return field(c, 0);
    }

    public static int maxWidth(long c) {
        return field(c, 16);
    }

    public static int minHeight(long c) {
        return field(c, 32);
    }

    public static int maxHeight(long c) {
        return field(c, 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    public static boolean hasFixedWidth(long c) {
        return minWidth(c) == maxWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return minHeight(c) == maxHeight(c);
    }

    public static boolean isZero(long c) {
        return maxWidth(c) == 0 || maxHeight(c) == 0;
    }

    /** Kotlin copy with default mask: bit i set keeps the current value of field i. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    /** Loose copy: minima become 0, maxima stay. */
    public static long loosen(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    public static int constrainWidth(int width, long c) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(int height, long c) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    public static int constrainWidth(long c, int width) {
        return constrainWidth(width, c);
    }

    public static int constrainHeight(long c, int height) {
        return constrainHeight(height, c);
    }

    /** Coerces a packed int size (width high, height low) into c. */
    public static long constrainSize(long c, long size) {
        int w = constrainWidth((int) (size >> 32), c);
        int h = constrainHeight((int) size, c);
        return (long) w << 32 | (h & 0xffffffffL);
    }

    /** Compose's Constraints.constrain(other): other's bounds clamped into c. */
    public static long constrain(long c, long other) {
        return create(clamp(minWidth(other), minWidth(c), maxWidth(c)), clamp(maxWidth(other), minWidth(c), maxWidth(c)),
                clamp(minHeight(other), minHeight(c), maxHeight(c)), clamp(maxHeight(other), minHeight(c), maxHeight(c)));
    }

    private static int clamp(int v, int lo, int hi) {
        return v < lo ? lo : Math.min(v, hi);
    }

    private static int add(int v, int delta) {
        return v == Infinity ? Infinity : Math.max(0, v + delta);
    }

    /** Shrinks (negative) or grows the bounds by horizontal and vertical px. */
    public static long offset(int horizontal, int vertical, long c) {
        return create(add(minWidth(c), horizontal), add(maxWidth(c), horizontal),
                add(minHeight(c), vertical), add(maxHeight(c), vertical));
    }

    public static long offset(long c, int horizontal, int vertical) {
        return offset(horizontal, vertical, c);
    }

    public static boolean isSatisfiedBy(long c, int width, int height) {
        return width >= minWidth(c) && width <= maxWidth(c) && height >= minHeight(c) && height <= maxHeight(c);
    }

    public static String toString(long c) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        return "Constraints(minWidth = " + minWidth(c) + ", maxWidth = " + (maxW == Infinity ? "Infinity" : String.valueOf(maxW))
                + ", minHeight = " + minHeight(c) + ", maxHeight = " + (maxH == Infinity ? "Infinity" : String.valueOf(maxH)) + ")";
    }

    // Instance views of the same helpers.
    public final int getMinWidth() {
        return minWidth(value);
    }

    public final int getMaxWidth() {
        return maxWidth(value);
    }

    public final int getMinHeight() {
        return minHeight(value);
    }

    public final int getMaxHeight() {
        return maxHeight(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Constraints && ((Constraints) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return toString(value);
    }
}
