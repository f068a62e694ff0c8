// Stand-in for Compose UI's AndroidCompositionLocals (Android only, so not in ui-desktop): the
// locals the host view provides, under their R8 field names: b = LocalContext, f = LocalView.
// unnamed.AnimationSlot provides both around its content.
package androidx.compose.ui.platform;

import unnamed.ProvidableLocal;

public final class AndroidCompositionLocals_androidKt {
    /** LocalContext (android.content.Context). */
    public static final ProvidableLocal b = absent("LocalContext");
    /** LocalView (the owner android.view.View). */
    public static final ProvidableLocal f = absent("LocalView");

    private AndroidCompositionLocals_androidKt() {
    }

    private static ProvidableLocal absent(String name) {
        kotlin.jvm.functions.Function0<Object> missing = () -> {
            throw new IllegalStateException("CompositionLocal " + name + " not present");
        };
        return new ProvidableLocal(missing, (byte) 1);
    }
}
