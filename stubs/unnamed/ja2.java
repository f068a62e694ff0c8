// Stand-in for Compose UI's TextRange (androidx.compose.ui.text.TextRange) under its short name: a
// selection or composition packed into a long, start in the high 32 bits and end in the low. The
// static helpers read a packed value (f = start, e = end, c = collapsed); the box keeps it as a.
package unnamed;

public class ja2 {
    /** TextRange.Zero. */
    public static final long b = 0L;
    /** The $stable flag of the value class. */
    public static final int c = 0;

    public final long a;
    public final long packed;

    public ja2(long packed) {
        this.a = packed;
        this.packed = packed;
    }

    /** TextRange(start, end); both must be non-negative. */
    public static long pack(int start, int end) {
        if (start < 0 || end < 0) {
            throw new IllegalArgumentException("start and end cannot be negative. [start: " + start + ", end: " + end + "]");
        }
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static long pack(int index) {
        return pack(index, index);
    }

    /** start. */
    public static int f(long range) {
        return (int) (range >> 32);
    }

    /** end. */
    public static int e(long range) {
        return (int) (range & 0xffffffffL);
    }

    /** collapsed: start == end. */
    public static boolean c(long range) {
        return f(range) == e(range);
    }

    /** equals between two packed values. */
    public static boolean b(long first, long second) {
        return first == second;
    }

    /** equals between a packed value and a box (null never matches). */
    public static boolean a(long range, Object other) {
        return other instanceof ja2 && ((ja2) other).a == range;
    }

    public static int getMin(long range) {
        return Math.min(f(range), e(range));
    }

    public static int getMax(long range) {
        return Math.max(f(range), e(range));
    }

    public static int getLength(long range) {
        return getMax(range) - getMin(range);
    }

    public static boolean getReversed(long range) {
        return f(range) > e(range);
    }

    /** Clamps both ends into 0..max, as TextRange.constrain does. */
    public static long constrain(long range, int min, int max) {
        int start = Math.max(min, Math.min(f(range), max));
        int end = Math.max(min, Math.min(e(range), max));
        return start != f(range) || end != e(range) ? pack(start, end) : range;
    }

    public static boolean contains(long range, int offset) {
        return offset >= getMin(range) && offset < getMax(range);
    }

    public static String format(long range) {
        return "TextRange(" + f(range) + ", " + e(range) + ")";
    }

    public int getStart() {
        return f(a);
    }

    public int getEnd() {
        return e(a);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ja2 && ((ja2) o).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return format(a);
    }
}
