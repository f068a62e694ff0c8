package unnamed;

/**
 * Compose's TextUnitType comparisons (TextUnitType is a packed long: 0x1_0000_0000 is Sp,
 * 0x2_0000_0000 Em, 0 Unspecified).
 */
public final class UnitTypes {
    private UnitTypes() {
    }

    /** The two packed unit types are the same type. */
    public static boolean same(long a, long b) {
        return a == b;
    }
}
