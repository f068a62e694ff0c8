// Stand-in for androidx core's AccessibilityNodeInfoCompat under its R8 name: a wrapper whose a is
// the platform AccessibilityNodeInfo it wraps.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class n1 {
    public final AccessibilityNodeInfo a;

    public n1(AccessibilityNodeInfo info) {
        this.a = info;
    }
}
