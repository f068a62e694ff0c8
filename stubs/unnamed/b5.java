// Stand-in for an R8-merged holder of Compose material3 and helpers (b5): e = TextButton(onClick,
// modifier, enabled, shape, colors, elevation, content, ...), C = pop of an ArrayList used as a
// stack, x = Modifier.pointerInput-style wrapper of a node element, n = the claimed-slot marker.
package unnamed;

import java.util.List;

public class b5 {
    /** The marker a dispatcher puts in a slot it has claimed. */
    public static final p70 n = new p70("REUSABLE_CLAIMED", (byte) 0);

    public static void e(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object content, Object composer, int changed, int defaults) {
        Buttons.textButton(onClick, modifier, enabled, shape, colors, elevation, content, composer, changed, defaults);
    }

    /** Removes and returns the last element (kotlin's MutableList.removeLast). */
    public static Object C(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** Removes and returns the last element of a MutableVector used as a stack; null when empty or null. */
    public static m51 C(w71 stack) {
        if (stack == null || stack.g == 0) {
            return null;
        }
        return (m51) stack.k(stack.g - 1);
    }

    /** The element itself as a modifier (Modifier then element). */
    public static n51 x(Object element) {
        return (n51) element;
    }
}
