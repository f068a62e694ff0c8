// Stand-in for the component callbacks Compose UI's graphics context registers with the application
// while its host view is attached. The library drops its layer manager's persisted layers on a trim
// at TRIM_MEMORY_BACKGROUND or above; this host keeps no persisted layers, so a trim frees nothing,
// and configuration changes and low memory need nothing from a graphics context.
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class ViewComponentCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
