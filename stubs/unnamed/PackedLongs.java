// Stand-in for the equality helpers of Compose's packed value classes (TextUnit, TextUnitType, ...).
package unnamed;

public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
