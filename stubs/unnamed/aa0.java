// Stand-in for Compose's merged top-level helpers under this R8 name: TextRange(start, end) packed
// (c), and lerp (I).
package unnamed;

public class aa0 {
    /** TextRange(start, end): start in the high 32 bits, end in the low. */
    public static long c(int start, int end) {
        return ja2.pack(start, end);
    }

    /** lerp(start, stop, fraction). */
    public static float I(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }
}
