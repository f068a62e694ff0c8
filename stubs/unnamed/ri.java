// Stand-in for Compose foundation's BringIntoViewResponderNode under its R8 name: s is the
// scrollable content node (at) it hands requests to. Working out a child's rectangle in the
// responder's coordinates (P0) is not wired in this UI stand-in, which brings rectangles into view
// through the host view (BoundsRequesterNode).
package unnamed;

public class ri {
    public at s;

    public static sm1 P0(ri responder, c91 childCoordinates, y3 boundsProvider) {
        throw new UnsupportedOperationException("BringIntoViewResponderNode is not part of this UI stand-in");
    }
}
