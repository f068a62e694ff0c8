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
     * If P0 returns COROUTINE_SUSPENDED, that marker is passed up unchanged. Any other result is
     * replaced by ve2.a.
     */
    @Override
    public final Object invoke(PointerScope pointerScope, qt continuation) {
        oe1 mutableFloatState = this.onDragEnd;
        Object objAwaitPointerEventScope = ((z52) pointerScope).P0(new DragTracker(this.pointerState, this.onDragStart, this.onDrag, mutableFloatState, null), continuation);
        return objAwaitPointerEventScope == cv.COROUTINE_SUSPENDED ? objAwaitPointerEventScope : ve2.a;
    }
}
