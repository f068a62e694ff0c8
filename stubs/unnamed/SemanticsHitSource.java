// Stand-in for Compose UI's NodeCoordinator.SemanticsSource: the hit-test source that looks for
// semantics nodes. It enters a child through the child's outermost coordinator, never intercepts
// out-of-bounds children, and doesn't go into the children of a node that clears their semantics.
package unnamed;

public final class SemanticsHitSource implements HitTestPolicy {
    @Override
    public void writeFrame(TreeNode node, long position, HitResults results, int pointerType, boolean inLayer) {
        Coordinator outer = node.nodes.outerCoordinator;
        outer.hitTest(this, outer.fromParentPosition(position), results, pointerType, inLayer);
    }

    @Override
    public boolean interceptsHit(HitResults results, TreeNode node) {
        return false;
    }

    @Override
    public boolean shouldHitTestChildren(TreeNode node) {
        SemanticsConfig config = node.collapsedSemantics();
        return !(config != null && config.clearing);
    }
}
