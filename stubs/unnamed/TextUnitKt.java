// Stand-in for Compose UI's TextUnit (androidx.compose.ui.unit.TextUnit and TextUnitKt): a size in
// sp or em packed into a long, the unit type in the high 32 bits (0 unspecified, 1 sp, 2 em) and
// the value's raw float bits in the low 32.
package unnamed;

public class TextUnitKt {
    public static final long TYPE_UNSPECIFIED = 0L;
    public static final long TYPE_SP = 0x100000000L;
    public static final long TYPE_EM = 0x200000000L;
    /** TextUnit.Unspecified: unspecified type, NaN value. */
    public static final long UNSPECIFIED = 0x7fc00000L;

    protected TextUnitKt() {
    }

    /** pack(value, unitType). */
    public static long pack(float value, long unitType) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    public static long sp(float value) {
        return pack(value, TYPE_SP);
    }

    public static long sp(int value) {
        return pack((float) value, TYPE_SP);
    }

    public static long sp(double value) {
        return pack((float) value, TYPE_SP);
    }

    public static long em(float value) {
        return pack(value, TYPE_EM);
    }

    public static long em(int value) {
        return pack((float) value, TYPE_EM);
    }

    /** The raw unit type (TYPE_UNSPECIFIED, TYPE_SP or TYPE_EM). */
    public static long getType(long unit) {
        return unit & 0xff00000000L;
    }

    public static float getValue(long unit) {
        return Float.intBitsToFloat((int) (unit & 0xffffffffL));
    }

    public static long b(long unit) {
        return getType(unit);
    }

    public static float c(long unit) {
        return getValue(unit);
    }

    public static boolean isUnspecified(long unit) {
        return getType(unit) == TYPE_UNSPECIFIED;
    }

    public static boolean isSp(long unit) {
        return getType(unit) == TYPE_SP;
    }

    public static boolean isEm(long unit) {
        return getType(unit) == TYPE_EM;
    }

    /** The same unit scaled; an unspecified unit stays unspecified. */
    public static long times(long unit, float factor) {
        if (isUnspecified(unit)) {
            return UNSPECIFIED;
        }
        return pack(getValue(unit) * factor, getType(unit));
    }

    /** TextUnit.toString: "16.0.sp", "1.5.em" or "Unspecified". */
    public static String format(long unit) {
        long type = getType(unit);
        if (type == TYPE_SP) {
            return getValue(unit) + ".sp";
        }
        if (type == TYPE_EM) {
            return getValue(unit) + ".em";
        }
        return "Unspecified";
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
