package unnamed;

/**
 * The Android composition locals (AndroidCompositionLocals.android.kt): b = LocalContext and
 * f = LocalView, static locals the host view provides around its content (reading one outside a
 * host fails with "CompositionLocal ... not present").
 */
public final class AndroidCompositionLocals_androidKt {
    public static final ProvidableLocal LocalContext = notPresent("LocalContext");
    public static final ProvidableLocal LocalView = notPresent("LocalView");
    public static final ProvidableLocal b = LocalContext;
    public static final ProvidableLocal f = LocalView;

    private AndroidCompositionLocals_androidKt() {
    }

    private static ProvidableLocal notPresent(String name) {
        kotlin.jvm.functions.Function0<Object> missing = () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
        return new ProvidableLocal(missing, (byte) 1);
    }
}
