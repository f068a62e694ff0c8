// Stand-in for Compose UI's TextUnitKt under its short name: p(int) is the `.sp` extension.
package unnamed;

public class xd0 extends TextUnitKt {
    private xd0() {
    }

    public static long p(int value) {
        return sp(value);
    }

    public static long p(float value) {
        return sp(value);
    }
}
