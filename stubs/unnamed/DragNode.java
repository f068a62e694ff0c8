// Stand-in for Compose foundation's DragGestureNode as its merged drag loop (SuspendTaskLambda
// kind 6) reads it: the channel of drag events, null while no drag runs.
package unnamed;

public class DragNode {
    public EventChannel channel;

    /** The channel's receive: the next DragEventBase, or COROUTINE_SUSPENDED until one comes. */
    public interface EventChannel {
        Object receive(Object continuation);
    }
}
