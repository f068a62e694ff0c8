// Stand-in for Compose UI's SuspendingPointerInputFilterKt.pointerInput(modifier, key, handler)
// under the name the sketch canvas calls it by: the same element as PointerInputUtils makes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputKt {
    private PointerInputKt() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputUtils.pointerInput(modifier, key, handler);
    }
}
