// Stand-in for Compose UI's platform CompositionLocals that the host provides: LocalDensity,
// LocalLayoutDirection and LocalFontFamilyResolver (each under the names the callers read).
// AnimationSlot provides density and layout direction around its content.
package unnamed;

public final class Locals {
    public static final ProvidableLocal LOCAL_DENSITY = absent("LocalDensity");
    public static final ProvidableLocal DENSITY = LOCAL_DENSITY;
    public static final ProvidableLocal density = LOCAL_DENSITY;
    public static final ProvidableLocal LOCAL_LAYOUT_DIRECTION = absent("LocalLayoutDirection");
    public static final ProvidableLocal LOCAL_FONT_RESOLVER = absent("LocalFontFamilyResolver");

    private Locals() {
    }

    /** A static local whose default fails: it must be provided by the host. */
    static ProvidableLocal absent(String name) {
        kotlin.jvm.functions.Function0<Object> missing = () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
        return new ProvidableLocal(missing, (byte) 1);
    }
}
