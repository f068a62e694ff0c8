// Stand-in for Compose UI's PointerInputModifierNode: gets each pointer frame once per pass, with the
// node's size (IntSize packed), and a cancel when the gesture is taken away (onCancelPointerInput,
// from GlobalPositionNode, the name the hit test delivers frames by).
package unnamed;

public interface PointerInputNode extends GlobalPositionNode {
    @Override
    void onPointerEvent(InputFrame event, vi1 pass, long size);

    /** Sends the lifting of still-pressed pointers of the last frame, when the node loses the gesture. */
    default void dispatchCancelEvents() {
    }
}
