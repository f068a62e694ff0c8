// Stand-in for androidx.core's AccessibilityNodeInfoCompat: wraps the platform node info.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoWrapper {
    public final AccessibilityNodeInfo unwrapped;

    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        this.unwrapped = info;
    }
}
