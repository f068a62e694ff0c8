package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The keys held down on the design screen, in the order they went down (by KeyNames' names of the
 * bare keys). The preview key handler records presses and releases; the sync effect forgets them
 * when the screen changes under the keyboard (another mode, panel or tool), since a key let go
 * while the focus was elsewhere never reports its release here.
 */
public final class EventQueue {
    private final LinkedHashSet<Integer> held = new LinkedHashSet<>();

    public void press(int keyCode) {
        held.add(keyCode);
    }

    public void release(int keyCode) {
        held.remove(keyCode);
    }

    public boolean isHeld(int keyCode) {
        return held.contains(keyCode);
    }

    /** The key codes held now, first pressed first. */
    public List<Integer> heldKeys() {
        return new ArrayList<>(held);
    }

    public boolean isEmpty() {
        return held.isEmpty();
    }

    public void clear() {
        held.clear();
    }
}
