// Stand-in for androidx.savedstate.SavedStateRegistryOwner: keyed bundles kept across recreation.
package unnamed;

import android.os.Bundle;

public interface SavedStateSource extends Session {
    /** The bundle saved under key by the previous instance, handed out once; null if none. */
    Bundle consumeRestoredState(String key);

    /** provider (a kotlin Function0 returning a Bundle) is asked for its state when the owner saves. */
    void registerSavedStateProvider(String key, kotlin.jvm.functions.Function0<Bundle> provider);

    void unregisterSavedStateProvider(String key);
}
