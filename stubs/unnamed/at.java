// Stand-in for Compose foundation's ContentInViewNode (the scrollable's bring-into-view handling)
// under its R8 name: z the viewport size (packed IntSize, -1 before it is placed), x the queued
// requests, y whether the focused child is being kept in view, w the focused child's bounds.
// This UI stand-in brings rectangles into view through the host view (BoundsRequesterNode), so
// the coordinate and scroll-delta calls are not wired here and say so.
package unnamed;

public class at {
    public long z = -1L;
    public final li x = new li();
    public boolean y;
    public zg0 w;

    /** The coordinates of this node's layout. */
    public Object Q0() {
        throw new UnsupportedOperationException("ContentInViewNode coordinates are not part of this UI stand-in");
    }

    /** The position of rect's origin in coordinates, relative to offset. */
    public long T0(sm1 rect, Object coordinates, long offset) {
        throw new UnsupportedOperationException("ContentInViewNode coordinates are not part of this UI stand-in");
    }

    /** How far to scroll so the pending requests come into view. */
    public float P0(ui spec, long size) {
        throw new UnsupportedOperationException("ContentInViewNode scroll deltas are not part of this UI stand-in");
    }

    /**
     * Whether bounds (offset by offset) lies wholly inside a viewport of size; mask bit 0 takes
     * the node's own size, bit 1 no offset.
     */
    public static boolean R0(at node, sm1 bounds, long size, long offset, int mask) {
        if ((mask & 1) != 0) {
            size = node.z;
        }
        if ((mask & 2) != 0) {
            offset = 0L;
        }
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) offset);
        int width = (int) (size >> 32);
        int height = (int) size;
        return bounds.a + dx >= 0.0f && bounds.b + dy >= 0.0f && bounds.c + dx <= width && bounds.d + dy <= height;
    }
}
