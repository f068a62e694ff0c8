// Stand-in for Compose UI's Modifier.pointerInput(key, handler) under the name material3's Surface
// calls; the same element as PointerInputUtils makes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier2 pointerInput(Object modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputUtils.pointerInput(modifier, key, handler);
    }
}
