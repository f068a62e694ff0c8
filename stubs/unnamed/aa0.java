// Stand-in for Compose's merged top-level helpers under this R8 name: TextRange(start, end) packed
// (c), and lerp (I); as an instance, an Outline with its bounds (A).
package unnamed;

public class aa0 {
    /** As an instance, aa0 is Compose UI's Outline: A() is its bounding rectangle. */
    private final sm1 bounds;

    public aa0() {
        this(sm1.e);
    }

    public aa0(sm1 bounds) {
        this.bounds = bounds;
    }

    public sm1 A() {
        return bounds;
    }

    /** TextRange(start, end): start in the high 32 bits, end in the low. */
    public static long c(int start, int end) {
        return ja2.pack(start, end);
    }

    /** lerp(start, stop, fraction). */
    public static float I(float start, float stop, float fraction) {
        return (1.0f - fraction) * start + fraction * stop;
    }
}
