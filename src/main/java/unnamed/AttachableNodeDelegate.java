/*
 * Holds a single delegate node that is attached along with this node and detached when this node
 * detaches.
 */
package unnamed;

public final class AttachableNodeDelegate extends AggregateNode {
    public FocusTarget node;

    @Override
    public final void onAttachNode() {
        FocusTarget p = node;
        // A delegate that is already attached is not attached a second time, and the field is
        // cleared, so a later onDetachNode leaves that node alone.
        if (p != null && !((ModifierNode) p).attached) {
            attachDelegate(p);
        } else {
            p = null;
        }
        node = p;
    }

    @Override
    public final void onDetachNode() {
        FocusTarget current = node;
        if (current != null) {
            detachDelegate(current);
        }
    }
}
