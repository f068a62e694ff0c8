// Stand-in for Compose UI's LayoutNode under another name; every layout node is a Frame. Hit tests
// enter it through its coordinator chain (nodes), and its semantics fold into collapsedSemantics.
package unnamed;

public class TreeNode extends LayoutNode {
    /** The slot state a SubcomposeLayoutState made on this node (SlotLayoutState's setRoot), if any. */
    public SlotStateHolder slotState;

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

    /** LayoutNode.setMeasurePolicy under the name SubcomposeLayoutState's setter uses. */
    public final void setPolicy(MeasurePolicy policy) {
        setMeasurePolicy(policy);
    }

    /**
     * LayoutNode.requestRemeasure with its defaults (mask 7: none of forceRequest,
     * scheduleMeasureAndLayout, invalidateIntrinsics given): the node is measured again.
     */
    public static void requestUpdate(Frame node, boolean forceRequest, int mask) {
        node.invalidateMeasure((mask & 1) == 0 && forceRequest);
    }
}
