// Stand-in for Compose UI's FocusOwner / FocusManager: which focus target node of an owner view has
// the focus (root is the owner's root layout node).
package unnamed;

public class FocusManager {
    public final Frame root;
    /** The focused node, or null. */
    public FocusTarget2 focused;

    public FocusManager(Frame root) {
        this.root = root;
    }

    public final void focus(FocusTarget2 node) {
        if (focused == node) {
            return;
        }
        FocusTarget2 old = focused;
        focused = node;
        if (old != null) {
            old.onFocusChanged(false);
        }
        node.onFocusChanged(true);
    }

    public final void clearFocus() {
        clearFocus(false);
    }

    public final void clearFocus(boolean force) {
        FocusTarget2 old = focused;
        focused = null;
        if (old != null) {
            old.onFocusChanged(false);
        }
    }

    /** The layout node key events start from: the focused node's, or null. */
    public final Frame focusedLayoutNode() {
        return focused != null && focused.attached ? focused.layoutNode : null;
    }
}
