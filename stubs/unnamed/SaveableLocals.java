// Stand-in for Compose's LocalSaveableStateRegistry under the app's name: the real runtime-saveable
// local, so a registry provided here is the one the real rememberSaveable reads.
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

public final class SaveableLocals {
    @SuppressWarnings("unchecked")
    public static final ProvidableLocal LOCAL_REGISTRY =
            new ProvidableLocal((ProvidableCompositionLocal<Object>) (ProvidableCompositionLocal<?>) SaveableStateRegistryKt.getLocalSaveableStateRegistry());

    private SaveableLocals() {
    }
}
