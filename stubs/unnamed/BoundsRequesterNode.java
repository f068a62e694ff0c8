// Stand-in for Compose foundation's BringIntoViewRequester node: asks, while attached, that a
// rectangle of its layout be brought into view.
package unnamed;

public class BoundsRequesterNode extends ModifierNode {
    /** Brings bounds (in this node's layout) into view: the host view scrolls it on screen. */
    public void bringIntoView(Bounds bounds) {
        if (!attached || layoutNode == null || layoutNode.owner == null) {
            return;
        }
        long origin = layoutNode.outerCoordinator.localToRoot(0L);
        float x = PackedPoint.getX(origin);
        float y = PackedPoint.getY(origin);
        android.graphics.Rect rect = new android.graphics.Rect((int) Math.floor(bounds.left + x), (int) Math.floor(bounds.top + y),
                (int) Math.ceil(bounds.right + x), (int) Math.ceil(bounds.bottom + y));
        layoutNode.owner.requestRectangleOnScreen(rect, false);
    }
}
