// Stand-in for androidx.core's AccessibilityNodeProviderCompat: wraps the platform accessibility
// node provider a view hands out (provider).
package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

public final class NodeProviderCompat {
    public final AccessibilityNodeProvider provider;

    public NodeProviderCompat(AccessibilityNodeProvider provider) {
        this.provider = provider;
    }
}
