// Stand-in for Compose foundation's LocalOverscrollConfiguration under the name ActionSwitch kind 13
// reads it: the overscroll configuration below this point, by default a grey glow (0xff666666)
// with no padding; providing null turns overscroll effects off.
package unnamed;

public final class FontLocal {
    public static final ProvidableLocal FONT = new ProvidableLocal(
            (kotlin.jvm.functions.Function0<Object>) () -> new CacheSpec(CacheSpec.DEFAULT_GLOW, new yd1(0f, 0f, 0f, 0f)), (byte) 0);

    private FontLocal() {
    }
}
