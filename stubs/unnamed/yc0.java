// Stand-in for an R8-merged holder of Compose UI geometry helpers (yc0): d = Rect(offset, size); D =
// Modifier.pointerHoverIcon.
package unnamed;

public class yc0 {
    /** Rect(offset, size): offset and size packed as Compose's Offset and Size (two floats). */
    public static sm1 d(long offset, long size) {
        float left = PackedPoint.getX(offset);
        float top = PackedPoint.getY(offset);
        return new sm1(left, top, left + PackedPoint.getX(size), top + PackedPoint.getY(size));
    }

    /** Modifier.pointerHoverIcon(icon): the icon shown while a mouse pointer hovers over the node. */
    public static n51 D(n51 modifier, PointerIconSpec icon) {
        return HoverIconElement.pointerHoverIcon(modifier, icon);
    }
}
