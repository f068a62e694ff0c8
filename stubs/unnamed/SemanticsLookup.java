// Stand-in for Compose UI's semantics lookups on a layout node (SemanticsNodeKt): the semantics
// configuration a layout node carries, folded from its semantics modifier nodes, or null when it
// has none.
package unnamed;

public final class SemanticsLookup {
    private SemanticsLookup() {
    }

    /**
     * The collapsed semantics of node, or null when no semantics modifier node is on it. With
     * mergingEnabled, a node whose parent chain merges descendants reports that merging parent's
     * configuration instead, as an unmerged lookup never does.
     */
    public static SemanticsConfig find(Frame node, boolean mergingEnabled) {
        if (node == null) {
            return null;
        }
        if (mergingEnabled) {
            for (Frame p = node.getParent(); p != null; p = p.getParent()) {
                SemanticsConfig parent = collapse(p);
                if (parent != null && parent.merging) {
                    return parent;
                }
            }
        }
        return collapse(node);
    }

    /** The properties of node's semantics modifier nodes, outermost first, in one configuration. */
    public static SemanticsConfig collapse(Frame node) {
        SemanticsConfig config = null;
        for (ModifierNode m : node.getNodes()) {
            if (m instanceof SemanticsModifierNode) {
                SemanticsModifierNode s = (SemanticsModifierNode) m;
                if (config == null) {
                    config = new SemanticsConfig();
                }
                if (s.getShouldMergeDescendantSemantics()) {
                    config.merging = true;
                }
                if (s.getShouldClearDescendantSemantics()) {
                    config.clearing = true;
                }
                s.applySemantics(config);
            }
        }
        return config;
    }
}
