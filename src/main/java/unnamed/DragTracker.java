package unnamed;

/**
 * The drawing sheet's pointer block (PointerDragHandler's awaitPointerEventScope block, an R8 suspend
 * lambda): the app's trackTouches (TouchTracker.kt) over the sheet's touch controller and
 * its view (offsetX, zoom, offsetY), on the node's pointer scope handed to it as Compose's
 * AwaitPointerEventScope (PointerScopeAdapter).
 */
public final class DragTracker implements BinaryLambda {
    public final DrawingController controller;
    public final oe1 offsetX;
    public final oe1 zoom;
    public final oe1 offsetY;

    public DragTracker(DrawingController controller, oe1 offsetX, oe1 zoom, oe1 offsetY, Object completion) {
        this.controller = controller;
        this.offsetX = offsetX;
        this.zoom = zoom;
        this.offsetY = offsetY;
    }

    @Override
    public Object invoke(Object eventScope, Object continuation) {
        return TouchTrackerKt.trackTouches(new PointerScopeAdapter((CoroutineScope2) eventScope), controller, offsetX, zoom, offsetY,
                (kotlin.coroutines.Continuation) continuation);
    }
}
