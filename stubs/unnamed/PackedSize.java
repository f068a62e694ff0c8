// Stand-in for Compose UI's Size (androidx.compose.ui.geometry.Size): width and height packed into a
// long as raw float bits, width high. Size.Unspecified has NaN in both halves.
package unnamed;

public class PackedSize {
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public static final long ZERO = 0L;

    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public static long of(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    public static float getWidth(long size) {
        // Size.Unspecified gives NaN here, where Compose's Size.width and Size.height throw an
        // IllegalStateException for an unspecified size.
        return Float.intBitsToFloat((int) (size >> 32));
    }

    public static float getHeight(long size) {
        return Float.intBitsToFloat((int) (size & 0xffffffffL));
    }

    public static float getMinDimension(long size) {
        return Math.min(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }

    public static float getMaxDimension(long size) {
        return Math.max(Math.abs(getWidth(size)), Math.abs(getHeight(size)));
    }

    public static long getCenter(long size) {
        return PackedPoint.of(getWidth(size) / 2.0f, getHeight(size) / 2.0f);
    }

    public static boolean isSpecified(long size) {
        return size != UNSPECIFIED;
    }

    /** A size with either dimension infinite. */
    public static boolean isInfinite(long size) {
        return Float.isInfinite(getWidth(size)) || Float.isInfinite(getHeight(size));
    }

    public static boolean isEmpty(long size) {
        // For Size.Unspecified both NaN comparisons are false, so this returns false instead of
        // throwing as Compose does.
        return getWidth(size) <= 0.0f || getHeight(size) <= 0.0f;
    }

    public static long times(long size, float factor) {
        return of(getWidth(size) * factor, getHeight(size) * factor);
    }

    /** Compares a packed size with a boxed one; a null box never matches. */
    public static boolean sameAs(long size, PackedSize other) {
        return other != null && other.packed == size;
    }

    public static boolean equalsValue(long size, PackedSize other) {
        return sameAs(size, other);
    }

    public static String format(long size) {
        if (size == UNSPECIFIED) {
            return "Size.Unspecified";
        }
        return "Size(" + FloatFormat.round1(getWidth(size)) + ", " + FloatFormat.round1(getHeight(size)) + ")";
    }

    public float getWidth() {
        return getWidth(packed);
    }

    public float getHeight() {
        return getHeight(packed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackedSize && ((PackedSize) o).packed == packed;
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
