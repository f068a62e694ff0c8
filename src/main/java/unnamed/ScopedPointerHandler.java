package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ScopedPointerHandler implements PointerInputEventHandler {

    public final ChainList scope;
    public final CoroutineState gesture;
    public final u71 onDrag;
    public final float slop;
    /** Kind 3 (a settings row): the row's scroll state, dragged by the pointer's horizontal movement. */
    public final ScrollPosition scrollState;
    public final CoroutineScope coroutineScope;
    public final byte kind;

    public ScopedPointerHandler(ChainList scope, CoroutineState gesture, u71 onDrag, float slop) {
        this.scope = scope;
        this.gesture = gesture;
        this.onDrag = onDrag;
        this.slop = slop;
        this.scrollState = null;
        this.coroutineScope = null;
        this.kind = 0;
    }

    public ScopedPointerHandler(CoroutineScope coroutineScope, ScrollPosition scrollState, byte kind) {
        this.scope = null;
        this.gesture = null;
        this.onDrag = null;
        this.slop = 0.0f;
        this.scrollState = scrollState;
        this.coroutineScope = coroutineScope;
        this.kind = kind;
    }

    /**
     * Compose UI's own pointer scope: our pointerInput elements run their handlers on the
     * SuspendingPointerInputNode stand-in (the invoke below), never on this scope.
     */
    @Override
    public final Object invoke(PointerInputScope pointerScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("ScopedPointerHandler runs on the SuspendingPointerInputNode stand-in, not on Compose UI's PointerInputScope");
    }

    public final Object invoke(SuspendingPointerInputNode pointerEventScope, Continuation continuation) {
        if (this.kind == 3) {
            ScrollDragLoop loop = new ScrollDragLoop(this.scrollState);
            Object dragResult = pointerEventScope.awaitPointerEventScope(
                new BinaryLambda() {
                    @Override
                    public Object invoke(Object eventScope, Object k) {
                        return loop.start((CoroutineScope2) eventScope, (kotlin.coroutines.Continuation) k);
                    }
                }, continuation);
            return dragResult == CoroutineSingletons.COROUTINE_SUSPENDED ? dragResult : Unit.INSTANCE;
        }
        // Each call builds a new ZoomAnimation from the handler's current fields.
        Object result = pointerEventScope.awaitPointerEventScope(
            new ZoomAnimation(this.scope, this.gesture, this.onDrag, this.slop, null),
            continuation
        );
        // The suspension marker must be passed back unchanged so the caller waits; any finished
        // result is reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * The kind-3 loop inside awaitPointerEventScope: every Main-pass frame scrolls the state by the
     * horizontal movement of the pressed pointers (dragging left shows what lies further right). It
     * runs until the pointer job is cancelled, which ends the block with that failure.
     */
    static final class ScrollDragLoop extends PointerFrameLoop {
        final ScrollPosition state;

        ScrollDragLoop(ScrollPosition state) {
            this.state = state;
        }

        @Override
        void handle(InputFrame frame) {
            float dx = 0.0f;
            for (Object change : frame.getChanges()) {
                ResultSlot slot = (ResultSlot) change;
                if (slot.pressed && slot.previousPressed) {
                    dx += Float.intBitsToFloat((int) (slot.position >>> 32))
                        - Float.intBitsToFloat((int) (slot.previousPosition >>> 32));
                }
            }
            int delta = Math.round(-dx);
            if (delta != 0 && this.state != null) {
                ScrollPosition.scrollBy(this.state, delta);
            }
        }
    }
}
