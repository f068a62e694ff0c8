// Stand-in for Compose UI's TextUnit under its short name: type, value, equality (a) and
// Unspecified (c); see TextUnitKt.
package unnamed;

public class ua2 extends TextUnitKt {
    public static final long c = UNSPECIFIED;

    private ua2() {
    }

    public static long type(long unit) {
        return getType(unit);
    }

    public static float value(long unit) {
        return getValue(unit);
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
