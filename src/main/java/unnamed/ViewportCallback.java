package unnamed;

import androidx.compose.ui.input.pointer.AwaitPointerEventScope;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

/**
 * The sculpt viewport's pointer handler (an R8 lambda class, kind 2): pointerInput { awaitPointerEventScope
 * { SculptTouchHandler(controller, camera).invoke() } }. Strokes go to the controller, orbit, pan and
 * zoom to the camera's renderer (see SculptTouchHandler.kt).
 */
public final class ViewportCallback implements PointerInputEventHandler {
    public final SculptController controller;
    public final DesignCommands camera;
    public final byte kind;

    public ViewportCallback(SculptController controller, DesignCommands camera, byte kind) {
        this.controller = controller;
        this.camera = camera;
        this.kind = kind;
    }

    @Override
    public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        SculptTouchHandler touchHandler = new SculptTouchHandler(controller, camera);
        // The handler's suspend AwaitPointerEventScope.invoke() is invoke(scope, continuation) here.
        kotlin.jvm.functions.Function2<AwaitPointerEventScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> block =
                (eventScope, k) -> touchHandler.invoke(eventScope, k);
        Object result = scope.awaitPointerEventScope(block, continuation);
        // A suspension is passed back as is, so the caller waits; a finished run is Unit.
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * The same on the SuspendingPointerInputNode stand-in (what PointerHandlerTask runs): the node's
     * pointer scope is handed to the Kotlin handler as Compose's AwaitPointerEventScope
     * (PointerScopeAdapter), so strokes and camera moves come in from the node's frames.
     */
    public Object invoke(SuspendingPointerInputNode scope, Continuation completion) {
        SculptTouchHandler touchHandler = new SculptTouchHandler(controller, camera);
        Object result = scope.awaitPointerEventScope(new BinaryLambda() {
            @Override
            public Object invoke(Object eventScope, Object k) {
                return touchHandler.invoke(new PointerScopeAdapter((CoroutineScope2) eventScope), (kotlin.coroutines.Continuation) k);
            }
        }, completion);
        return result == cv.COROUTINE_SUSPENDED ? result : ve2.a;
    }
}
