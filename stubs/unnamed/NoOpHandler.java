// Stand-in for the empty pointer-input block `pointerInput(Unit) {}` the About screen's background
// gets: it takes the pointer input area (so touches do not reach what is behind) and does nothing.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

public final class NoOpHandler implements PointerInputEventHandler {
    public static final NoOpHandler INSTANCE = new NoOpHandler();

    private NoOpHandler() {
    }

    @Override
    public Object invoke(PointerInputScope scope, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
