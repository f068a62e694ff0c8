package unnamed;

/** Static holder for Dp comparisons under another name; see {@link Dp}. */
public final class Dps {
    private Dps() {
    }

    public static boolean isEqual(float first, float second) {
        return Dp.isEqual(first, second);
    }
}
