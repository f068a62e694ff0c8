// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat under its R8 name, as far
// as the merged scroll-observation body reaches it: h the host view, l() the current semantics
// nodes by id, o/p the ids of the accessibility- and input-focused nodes with q/r their node
// infos, t/u the pending horizontal and vertical scroll ranges by virtual id, t(id) the virtual
// view id of a semantics node id, d(node) its bounds on screen, p(layoutNode) the note that a
// subtree changed.
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashSet;

public class t4 {
    /** The id map the delegate keeps (androidx.collection's MutableIntObjectMap). */
    public static final class NodeMap {
        private final androidx.collection.MutableIntObjectMap<Object> map = new androidx.collection.MutableIntObjectMap<>();

        /** get(key), or null. */
        public Object b(int key) {
            return map.get(key);
        }

        /** set(key, value). */
        public void h(int key, Object value) {
            map.set(key, value);
        }
    }

    /** The root semantics node's id; the platform knows the root as View.NO_ID. */
    public static final int ROOT_ID = 1;

    public final View h;
    public int o = Integer.MIN_VALUE;
    public int p = Integer.MIN_VALUE;
    public n1 q;
    public n1 r;
    public final NodeMap t = new NodeMap();
    public final NodeMap u = new NodeMap();
    private final NodeMap currentNodes = new NodeMap();
    /** The layout nodes whose subtree changed since the last accessibility event. */
    public final LinkedHashSet<nu0> changedSubtrees = new LinkedHashSet<>();

    public t4(View view) {
        this.h = view;
    }

    /** currentSemanticsNodes: semantics node id to nu1. */
    public NodeMap l() {
        return currentNodes;
    }

    /** semanticsNodeIdToAccessibilityVirtualNodeId. */
    public int t(int id) {
        return id == ROOT_ID ? View.NO_ID : id;
    }

    /** boundsInScreen: the node's bounds moved by where the view is on screen. */
    public Rect d(nu1 node) {
        Rect bounds = new Rect(node.b);
        int[] location = new int[2];
        h.getLocationOnScreen(location);
        bounds.offset(location[0], location[1]);
        return bounds;
    }

    /** notifySubtreeAccessibilityStateChangedIfNeeded: remembers the node and asks for a redraw. */
    public void p(nu0 layoutNode) {
        if (changedSubtrees.add(layoutNode)) {
            h.invalidate();
        }
    }
}
