/*
 * Adapts the platform View.AccessibilityDelegate to wrapper types. Node-info calls unwrap the
 * NodeInfoWrapper before reaching the platform delegate, and provider lookups wrap the platform
 * result. Every instance forwards to the one shared static default delegate.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

public abstract class AccessibilityDelegateCompat {

    public static final View.AccessibilityDelegate DEFAULT_DELEGATE = new View.AccessibilityDelegate();
    public final View.AccessibilityDelegate delegate = DEFAULT_DELEGATE;
    public final DelegateBridge provider = new DelegateBridge(this);

    public void onInitializeNodeInfo(View viewForNode, NodeInfoWrapper info) {
        (this.delegate).onInitializeAccessibilityNodeInfo(viewForNode, info.unwrapped);
    }

    public NodeProviderCompat getNodeProvider(View view) {
        AccessibilityNodeProvider result = this.delegate.getAccessibilityNodeProvider(view);
        // A null platform provider yields null rather than an empty wrapper.
        if (result != null) {
            return new NodeProviderCompat(result);
        }
        return null;
    }
}
