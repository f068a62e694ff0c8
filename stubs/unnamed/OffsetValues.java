// Stand-in for the equality helper of Compose's packed offsets.
package unnamed;

public final class OffsetValues {
    private OffsetValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
