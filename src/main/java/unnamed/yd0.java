package unnamed;

/** The node updater / ranges / result helpers under another name; see {@link Results}. */
public class yd0 extends Results {
    protected yd0() {
    }

    /** Offset.round(): the float x and y (packed as Compose's Offset) rounded to an IntOffset (x high). */
    public static long R(long offset) {
        long x = Math.round(PackedPoint.getX(offset));
        long y = Math.round(PackedPoint.getY(offset));
        return (x << 32) | (y & 0xFFFFFFFFL);
    }
}
