// Stand-in for the pointer-input block of a foundation gesture modifier (merged into ComposeLambda4
// kind 15): made with the modifier's coroutine scope, its state and its current callback. The
// gesture detection itself belongs to foundation code the app's UI stand-ins replace, so running the
// block is not supported here.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class GestureHandler implements PointerInputEventHandler {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object state;
    public final Object callback;

    public GestureHandler(kotlinx.coroutines.CoroutineScope scope, Object state, Object callback) {
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public Object invoke(PointerInputScope pointerScope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        throw new UnsupportedOperationException("GestureHandler: foundation's gesture detector is not part of the UI stand-ins");
    }
}
