// Stand-in for Compose UI's Offset (androidx.compose.ui.geometry.Offset): a 2D point packed into a
// long, x in the high 32 bits and y in the low 32 bits as raw float bits. The boxed form is what
// state holders keep; the static helpers work on the packed value.
package unnamed;

public class PackedPoint {
    /** Offset.Unspecified: both halves NaN. */
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public static final long ZERO_PACKED = 0L;
    public static final long INFINITE = 0x7f8000007f800000L;

    public final long packed;
    public final long packedValue;
    public final long value;

    public PackedPoint(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = packed;
    }

    /** The same point as the real Compose Offset (what the Kotlin pointer handlers have) carries. */
    public PackedPoint(androidx.compose.ui.geometry.Offset offset) {
        this(offset.getPackedValue());
    }

    /** The packed value of a boxed point kept in a state: a PackedPoint or a real Compose Offset. */
    public static long packedOf(Object point) {
        return point instanceof androidx.compose.ui.geometry.Offset
                ? ((androidx.compose.ui.geometry.Offset) point).getPackedValue() : ((PackedPoint) point).packed;
    }

    public static long of(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    public static float getX(long p) {
        return Float.intBitsToFloat((int) (p >> 32));
    }

    public static float getY(long p) {
        return Float.intBitsToFloat((int) (p & 0xffffffffL));
    }

    public float getX() {
        return getX(packed);
    }

    public float getY() {
        return getY(packed);
    }

    public static boolean isSpecified(long p) {
        return (p & 0x7fffffff7fffffffL) != UNSPECIFIED;
    }

    public static boolean isValid(long p) {
        return !Float.isNaN(getX(p)) && !Float.isNaN(getY(p));
    }

    public static long plus(long a, long b) {
        return of(getX(a) + getX(b), getY(a) + getY(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long minus(long a, long b) {
        return of(getX(a) - getX(b), getY(a) - getY(b));
    }

    public static long subtract(long a, long b) {
        return minus(a, b);
    }

    /** The factor comes first, as the merged callers pass it. */
    public static long times(float factor, long p) {
        return of(getX(p) * factor, getY(p) * factor);
    }

    public static long scale(float factor, long p) {
        return times(factor, p);
    }

    public static long scaleBy(float factor, long p) {
        return times(factor, p);
    }

    /** p / divisor, divisor first. */
    public static long div(float divisor, long p) {
        return of(getX(p) / divisor, getY(p) / divisor);
    }

    public static long unaryMinus(long p) {
        return of(-getX(p), -getY(p));
    }

    public static float length(long p) {
        float x = getX(p);
        float y = getY(p);
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float getDistance(long p) {
        return length(p);
    }

    /** Offset.getDistance under the name the sketch gesture calls. */
    public static float distance(long p) {
        return length(p);
    }

    public static float lengthSquared(long p) {
        float x = getX(p);
        float y = getY(p);
        return x * x + y * y;
    }

    /**
     * Offset.copy$default: mask bit 1 keeps x from p (the float is the new y), bit 2 keeps y from
     * p (the float is the new x).
     */
    public static long pack(long p, float v, int mask) {
        if ((mask & 1) != 0 && (mask & 2) != 0) {
            return p;
        }
        if ((mask & 1) != 0) {
            return of(getX(p), v);
        }
        return of(v, getY(p));
    }

    public static long copy(long p, float x, float y) {
        return of(x, y);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    public static String format(long p) {
        if (!isSpecified(p)) {
            return "Offset.Unspecified";
        }
        return "Offset(" + FloatFormat.round1(getX(p)) + ", " + FloatFormat.round1(getY(p)) + ")";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedPoint && ((PackedPoint) o).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        return format(packed);
    }
}
