// Stand-in for Compose UI's Color helpers (ColorKt) under another name; see ColorValue.
package unnamed;

public class kn extends ColorValue {
    private kn() {
        super(0L);
    }

    /** Color.Black ($stable-style constants come as h). */
    public static final long a = BLACK;
    public static final long f = TRANSPARENT;
    public static final long g = UNSPECIFIED;
    public static final int h = 0;

    /** Color.copy(alpha). */
    public static long b(float alpha, long color) {
        return withAlpha(alpha, color);
    }
}
