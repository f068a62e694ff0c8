package unnamed;

/** The subcomposition state a SegmentState places through: the layout node it belongs to. */
public class SegmentOwner {
    public final TreeNode node;

    public SegmentOwner(TreeNode node) {
        this.node = node;
    }
}
