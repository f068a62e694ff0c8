// Stand-in for Compose UI's traverseDescendants: visits the traversable nodes below a node (same
// traverse key) in layout order, depth first, as the visitor's answers allow.
package unnamed;

import java.util.List;

public final class Traversal {
    private Traversal() {
    }

    public static void traverseChildren(TraversableNode root, Mapper visitor) {
        if (root.layoutNode == null) {
            return;
        }
        walk(root.layoutNode.getChildren(), root.traverseKey(), visitor);
    }

    /** Returns false when the visitor cancelled the traversal. */
    private static boolean walk(List<Frame> frames, Object key, Mapper visitor) {
        for (Frame frame : frames) {
            TraversableNode found = null;
            for (ModifierNode node : frame.nodes) {
                if (node instanceof TraversableNode && key.equals(((TraversableNode) node).traverseKey())) {
                    found = (TraversableNode) node;
                    break;
                }
            }
            if (found != null) {
                Object action = visitor.apply(found);
                if (action == TraversalAction.CancelTraversal) {
                    return false;
                }
                // The found node's own descendants are its business (the visitor walks them itself).
                continue;
            }
            if (!walk(frame.getChildren(), key, visitor)) {
                return false;
            }
        }
        return true;
    }
}
