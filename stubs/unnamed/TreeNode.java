// Stand-in for Compose UI's LayoutNode under another name; every layout node is a Frame. Hit tests
// enter it through its coordinator chain (nodes), and its semantics fold into collapsedSemantics.
package unnamed;

public class TreeNode extends LayoutNode {
    /** The coordinator chain, entered at its outermost coordinator. */
    public final CoordinatorChain nodes = new CoordinatorChain(this, outerCoordinator);

    @Override
    protected void onCoordinatorsRebuilt() {
        nodes.outerCoordinator = outerCoordinator;
    }

    /** The semantics this node's own semantics modifier nodes set, or null when it has none. */
    public SemanticsConfig collapsedSemantics() {
        return SemanticsLookup.collapse(this);
    }
}
