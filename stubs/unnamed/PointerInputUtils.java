// Stand-in for Compose UI's SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler) as
// the sculpt panel names it: the modifier chain with a pointer input element whose handler is
// restarted when the key or the handler changes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputUtils {
    private PointerInputUtils() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return MatSupport.modifier(modifier).then(new MatPointerInputElement(key, null, handler));
    }
}
