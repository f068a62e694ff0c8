// Stand-in for the accessibility delegate Compose UI's AndroidComposeView gives each embedded
// Android view (addAndroidView): the view's node info names the host view as its parent. The
// library names the closest layout node with semantics by its virtual id; this host keeps no
// virtual ids for layout nodes, so the parent is the host view itself (the library's root case).
package unnamed;

import android.view.View;

public class ViewListener extends AccessibilityDelegateCompat {
    public final AndroidComposeView owner;
    public final Frame node;
    public final View hostView;

    public ViewListener(AndroidComposeView owner, Frame node, View hostView) {
        this.owner = owner;
        this.node = node;
        this.hostView = hostView;
    }

    @Override
    public void onInitializeNodeInfo(View viewForNode, NodeInfoWrapper info) {
        super.onInitializeNodeInfo(viewForNode, info);
        info.unwrapped.setParent(hostView);
    }
}
