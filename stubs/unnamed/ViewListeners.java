// Stand-in for androidx.core's ViewCompat.setAccessibilityDelegate: gives a view the platform
// delegate (bridge) of a compat accessibility delegate.
package unnamed;

import android.view.View;

public final class ViewListeners {
    private ViewListeners() {
    }

    public static void addListener(View view, AccessibilityDelegateCompat delegate) {
        view.setAccessibilityDelegate(delegate == null ? null : delegate.provider);
    }
}
