/*
 * Pointer input handler that passes the drawing controller and three float states to a
 * touch-tracking loop. Each of the two invoke overloads opens a pointer-event scope and runs its
 * tracker inside it. One uses Compose's PointerInputScope with TouchTrackerKt.trackTouches; the
 * other uses SuspendingPointerInputNode with a DragTracker. Both return the scope's result
 * unchanged when it is cv.COROUTINE_SUSPENDED and return ve2.a otherwise.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerDragHandler implements PointerInputEventHandler {
    public final DrawingController pointerState;

    public final oe1 onDragStart;

    public final oe1 onDrag;

    public final oe1 onDragEnd;

    public PointerDragHandler(DrawingController drawingController, oe1 mutableFloatState, oe1 mutableFloatState2, oe1 mutableFloatState3) {
        this.pointerState = drawingController;
        this.onDragStart = mutableFloatState;
        this.onDrag = mutableFloatState2;
        this.onDragEnd = mutableFloatState3;
    }

    /**
     * Compose UI's own pointer scope: the app's trackTouches in its awaitPointerEventScope
     * (our pointerInput elements run the invoke below, on the SuspendingPointerInputNode stand-in).
     */
    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        Object result = scope.awaitPointerEventScope((eventScope, k) -> TouchTrackerKt.trackTouches(eventScope, pointerState, onDragStart, onDrag,
                onDragEnd, k), continuation);
        return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
    }

    public final Object invoke(SuspendingPointerInputNode pointerScope, Continuation continuation) {
        oe1 mutableFloatState = this.onDragEnd;
        Object objAwaitPointerEventScope = pointerScope.awaitPointerEventScope(new DragTracker(this.pointerState, this.onDragStart, this.onDrag, mutableFloatState, null), continuation);
        // Passing the suspension marker through lets the caller resume this handler later; a
        // completed result is replaced by ve2.a.
        return objAwaitPointerEventScope == cv.COROUTINE_SUSPENDED ? objAwaitPointerEventScope : ve2.a;
    }
}
