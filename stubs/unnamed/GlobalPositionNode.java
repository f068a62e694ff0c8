// Stand-in for Compose UI's PointerInputModifierNode (this name is what the node kind table tests
// for the pointer-input kind): receives each pointer frame in every pass, with the size of the node.
package unnamed;

public interface GlobalPositionNode {
    /** bounds is the packed IntSize of the receiving node; positions in event are local to it. */
    default void onPointerEvent(InputFrame event, vi1 pass, long bounds) {
    }

    default void onCancelPointerInput() {
    }

    /** Extra touch slop around the node, a packed DpTouchBoundsExpansion (0 = none). */
    default long getTouchBoundsExpansion() {
        return 0L;
    }
}
