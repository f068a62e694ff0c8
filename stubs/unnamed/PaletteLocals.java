// Stand-in for Compose material3's LocalColorScheme and ColorScheme.fromToken: the local that holds
// the app's colour palette, and the colour of a scheme role (the light scheme's roles).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class PaletteLocals {
    /** LocalColorScheme; without a provider it holds the light palette, and colorFor answers from the light scheme. */
    public static final ProvidableCompositionLocal<Object> LOCAL_PALETTE = CompositionLocalKt.staticCompositionLocalOf(() -> ColorPalette.LIGHT);

    private PaletteLocals() {
    }

    public static long colorFor(Object palette, ChipTokens.Role role) {
        switch (role) {
            case SURFACE:
                return Colors.SURFACE;
            case ON_SURFACE_VARIANT:
                return Colors.ON_SURFACE_VARIANT;
            case PRIMARY:
                return Colors.PRIMARY;
            case OUTLINE:
                return Colors.OUTLINE;
            default:
                return Colors.ON_SURFACE;
        }
    }
}
