package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ScopedPointerHandler implements PointerInputEventHandler {

    public final ChainList scope;
    public final CoroutineState gesture;
    public final ValueState onDrag;
    public final float slop;

    public ScopedPointerHandler(ChainList scope, CoroutineState gesture, ValueState onDrag, float slop) {
        this.scope = scope;
        this.gesture = gesture;
        this.onDrag = onDrag;
        this.slop = slop;
    }

    @Override
    public final Object invoke(PointerScope pointerEventScope, Continuation continuation) {
        // Assumes the scope passed in is a SuspendingPointerInputNode. Each call builds a new
        // ZoomAnimation from the handler's current fields.
        Object result = ((SuspendingPointerInputNode) pointerEventScope).awaitPointerEventScope(
            new ZoomAnimation(this.scope, this.gesture, this.onDrag, this.slop, null),
            continuation
        );
        // The suspension marker must be passed back unchanged so the caller waits; any finished
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
