// Stand-in for Compose UI's DelegatingNode: a modifier node that attaches other nodes (delegates) to
// its own layout node while it is attached. Subclasses hook onAttachNode / onDetachNode.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AggregateNode extends ModifierNode {
    /** The delegates attached through this node. */
    public final List<ModifierNode> delegates = new ArrayList<>();

    public void onAttachNode() {
    }

    public void onDetachNode() {
    }

    @Override
    public void onAttach() {
        for (ModifierNode delegate : delegates) {
            if (!delegate.attached && layoutNode != null) {
                delegate.attach(layoutNode);
            }
        }
        onAttachNode();
    }

    @Override
    public void onDetach() {
        onDetachNode();
        for (ModifierNode delegate : delegates) {
            if (delegate.attached) {
                delegate.detach();
            }
        }
    }

    /** Adds delegate (a ModifierNode) and attaches it now if this node is attached. */
    public final void attachDelegate(FocusTarget delegate) {
        if (!(delegate instanceof ModifierNode)) {
            return;
        }
        ModifierNode node = (ModifierNode) delegate;
        if (!delegates.contains(node)) {
            delegates.add(node);
        }
        if (attached && !node.attached) {
            node.attach(layoutNode);
        }
    }

    /** DelegatingNode.delegate: adds node as a delegate (attached with this node) and returns it. */
    public final <T extends ModifierNode> T delegate(T node) {
        if (!delegates.contains(node)) {
            delegates.add(node);
        }
        if (attached && !node.attached) {
            node.attach(layoutNode);
        }
        return node;
    }

    /** Detaches delegate and removes it. */
    public final void detachDelegate(FocusTarget delegate) {
        if (!(delegate instanceof ModifierNode)) {
            return;
        }
        ModifierNode node = (ModifierNode) delegate;
        delegates.remove(node);
        if (node.attached) {
            node.detach();
        }
    }
}
