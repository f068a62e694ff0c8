// Stand-in for the shared empty pointer-input block (`pointerInput(Unit) {}`) that material3's
// Surface puts on its box so touches stop at the surface and don't reach what is behind it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static final PointerInputEventHandler handler = NoOpHandler.INSTANCE;

    private PointerHandlers() {
    }
}
