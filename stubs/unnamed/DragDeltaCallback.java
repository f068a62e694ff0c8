// Stand-in for Compose foundation's draggable drag callback (SuspendTaskLambda kind 7 hands it to
// the drag loop): each delta moves the drag scope along the node's axis, reversed when the node is.
package unnamed;

public final class DragDeltaCallback implements EventCallback {
    public final DragScope scope;
    public final DraggableNode node;
    public final Orientation axis;
    public final byte kind;

    public DragDeltaCallback(DragScope scope, DraggableNode node, Orientation axis, byte kind) {
        this.scope = scope;
        this.node = node;
        this.axis = axis;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        long delta = ((DragDeltaEvent) event).delta;
        float amount = axis == Orientation.Vertical ? VelocityMath.getY(delta) : VelocityMath.getX(delta);
        scope.dragBy(node != null && node.reverseDirection ? -amount : amount);
        return kotlin.Unit.INSTANCE;
    }
}
