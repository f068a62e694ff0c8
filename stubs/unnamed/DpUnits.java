// Stand-in for Compose UI unit's Dp construction (the Float.dp / Int.dp extensions): a Dp is an
// inline float, so a size in dp is the number itself.
package unnamed;

public final class DpUnits {
    private DpUnits() {
    }

    public static float dp(float value) {
        return value;
    }

    public static float dp(int value) {
        return value;
    }
}
