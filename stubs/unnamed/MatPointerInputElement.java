// Stand-in for Compose UI's SuspendPointerInputElement (Modifier.pointerInput(key1, key2,
// handler)): creates the app's SuspendingPointerInputNode, restarting it when a key or the
// handler changes.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Keys the node on two values and the handler only, while Modifier.pointerInput also accepts any
 * number of keys as a vararg.
 */
public final class MatPointerInputElement implements l51 {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public MatPointerInputElement(Object key1, Object key2, PointerInputEventHandler handler) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public ModifierNode createState() {
        return new SuspendingPointerInputNode(key1, key2, handler);
    }

    @Override
    public void bind(ModifierNode node) {
        SuspendingPointerInputNode input = (SuspendingPointerInputNode) node;
        boolean changed = !java.util.Objects.equals(input.key1, key1) || !java.util.Objects.equals(input.key2, key2)
                || input.pointerInputHandler != handler;
        input.key1 = key1;
        input.key2 = key2;
        input.pointerInputHandler = handler;
        if (changed) {
            // A new key or handler restarts the gesture coroutine, as pointerInput does.
            input.cancelPointerJob();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatPointerInputElement && java.util.Objects.equals(((MatPointerInputElement) other).key1, key1)
                && java.util.Objects.equals(((MatPointerInputElement) other).key2, key2) && ((MatPointerInputElement) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return (java.util.Objects.hashCode(key1) * 31 + java.util.Objects.hashCode(key2)) * 31 + System.identityHashCode(handler);
    }
}
