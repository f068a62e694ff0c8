// Stand-in for Compose UI's FocusTargetNode: a modifier node that can hold the focus of its owner.
// Key events go to the key-input nodes of the focused node's layout node and its ancestors.
package unnamed;

public class FocusTarget2 extends ModifierNode implements FocusTarget {
    /** The requester this node answers to, or null. */
    public FocusHandle requester;
    /** Called with the new focus state (Boolean) when it changes, or null. */
    public ValueCallback onFocusChanged;

    public FocusTarget2() {
    }

    public final boolean isFocused() {
        return attached && layoutNode.owner != null && layoutNode.owner.getFocusOwner().focused == this;
    }

    public final boolean requestFocus() {
        if (!attached || layoutNode.owner == null) {
            return false;
        }
        layoutNode.owner.getFocusOwner().focus(this);
        // As Compose's requestOwnerFocus: the owner view takes the Android focus, so key events reach it.
        if (!layoutNode.owner.hasFocus()) {
            layoutNode.owner.requestFocus();
        }
        return true;
    }

    @Override
    public void onAttach() {
        if (requester != null) {
            requester.register(this);
        }
    }

    @Override
    public void onDetach() {
        if (requester != null) {
            requester.unregister(this);
        }
        if (layoutNode != null && layoutNode.owner != null && layoutNode.owner.getFocusOwner().focused == this) {
            layoutNode.owner.getFocusOwner().clearFocus();
        }
    }

    void onFocusChanged(boolean focused) {
        if (onFocusChanged != null) {
            onFocusChanged.invoke(focused);
        }
    }
}
