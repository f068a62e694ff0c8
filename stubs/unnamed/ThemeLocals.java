// Stand-in for Compose material3's theme CompositionLocals the app reads: LocalTypography, whose
// default is the app's Typography (its six text levels).
package unnamed;

public final class ThemeLocals {
    public static final ProvidableLocal LOCAL_TYPOGRAPHY = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) Typography::new, (byte) 1);

    private ThemeLocals() {
    }
}
