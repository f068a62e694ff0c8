// Stand-in for Compose UI's rounding helpers for sizes.
package unnamed;

public final class SizeMath {
    private SizeMath() {
    }

    public static int ceilToInt(float value) {
        return (int) Math.ceil(value);
    }

    public static int roundToInt(float value) {
        return Math.round(value);
    }
}
