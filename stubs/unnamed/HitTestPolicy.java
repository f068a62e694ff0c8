// Stand-in for Compose UI's HitTestSource (LayoutNode.HitTestSource): how a hit test enters a node,
// whether it stops there and whether it goes on into the children.
package unnamed;

public interface HitTestPolicy {
    void writeFrame(TreeNode node, long position, HitResults results, int pointerType, boolean inLayer);

    boolean interceptsHit(HitResults results, TreeNode node);

    boolean shouldHitTestChildren(TreeNode node);
}
