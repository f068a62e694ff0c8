// Stand-in for Compose foundation's DraggableNode as its merged drag lambdas (SuspendTaskLambda
// kinds 7 and 8) read it: the drag-stopped handler (a suspend (scope, velocity) -> Unit) and
// whether the direction is reversed.
package unnamed;

public class DraggableNode extends DragNode {
    public kotlin.jvm.functions.Function3<Object, Object, Object, Object> onDragStopped;
    public boolean reverseDirection;
}
