// Stand-in for Compose foundation's LocalIndication: the indication clickable components use
// (no visual indication unless one is provided).
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class LocalIndication {
    public static final IndicationNodeFactory current = IndicationNodeFactory.NONE;
    public static final ProvidableCompositionLocal<Object> KEY = CompositionLocalKt.staticCompositionLocalOf(() -> current);

    private LocalIndication() {
    }
}
