// Stand-in for Compose UI's SemanticsNode as the accessibility traversal order (LayoutGrouping)
// reads it: its id (key), its layout node (layout), its own properties (node, the unmerged
// configuration), its bounds in the window and its semantics children. The UI stand-ins keep no
// semantics tree of their own, so whoever builds the nodes gives each its children.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LayoutItem {
    public final int key;
    public final Frame layout;
    public final SemanticsConfig node;
    private final Point2 bounds;
    private final List<LayoutItem> children;

    public LayoutItem(int key, Frame layout, SemanticsConfig node, Point2 bounds, List<LayoutItem> children) {
        this.key = key;
        this.layout = layout;
        this.node = node;
        this.bounds = bounds;
        this.children = children == null ? Collections.<LayoutItem>emptyList() : new ArrayList<>(children);
    }

    /** The bounds in the window. */
    public Point2 bounds() {
        return bounds;
    }

    /** The TraversalIndex the node declares, 0 when none. */
    public float traversalIndex() {
        Object value = node.getOrNull(SemanticKeys.TRAVERSAL_INDEX);
        return value instanceof Number ? ((Number) value).floatValue() : 0.0f;
    }

    /**
     * getChildren with its defaults (mask 7: no replaced-semantics nodes, no fake nodes, no
     * deactivated nodes); these nodes have only their real children.
     */
    public static List getChildren(int mask, LayoutItem item) {
        return new ArrayList<>(item.children);
    }

    @Override
    public String toString() {
        return "SemanticsNode(id=" + key + ")";
    }
}
