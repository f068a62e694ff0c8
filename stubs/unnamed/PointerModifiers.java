// Stand-in for Compose UI's Modifier.pointerInput(key, handler) under the name the design screen
// calls it by: the same element as PointerInputUtils.pointerInput.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifiers {
    private PointerModifiers() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputUtils.pointerInput(modifier, key, handler);
    }
}
