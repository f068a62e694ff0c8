// Stand-in for Compose UI's PointerIcon.Companion under its R8 name zi1 (a the companion); the
// hand icon itself is PointerIconType.HAND.
package unnamed;

public final class zi1 {
    public static final zi1 a = new zi1();

    private zi1() {
    }
}
