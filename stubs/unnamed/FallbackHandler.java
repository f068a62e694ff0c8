// Stand-in for Compose animation's Transition: its current and target state (snapshot states), the
// values it animates (items, animations) and its child transitions (listeners). Effects add to the
// lists and their dispose results (Wrapper) take the entries out again.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FallbackHandler {
    public final StateHolder2 current;
    public final StateHolder2 target;
    public final List items = new ArrayList();
    public final List animations = new ArrayList();
    public final List listeners = new ArrayList();

    public FallbackHandler(Object initial) {
        this.current = NodeInvalidator.create(initial);
        this.target = NodeInvalidator.create(initial);
    }

    public Object currentState() {
        return current.getValue();
    }

    /** The segment the transition is in: (current state, target state). */
    public Pair segment() {
        return new Pair(current.getValue(), target.getValue());
    }

    public Pair current() {
        return segment();
    }

    /** Whether the transition is being seeked (driven by hand); never here. */
    public boolean isEnabled() {
        return false;
    }

    /**
     * animateTo(targetState) as the composable calls it: the target is updated and, with no frame
     * clock to run animations on, the transition arrives there at once (values follow).
     */
    public void a(Object targetState, Composer composer, int changed) {
        if (isEnabled()) {
            return;
        }
        Object old = target.getValue();
        if (targetState == null ? old != null : !targetState.equals(old)) {
            target.setValue(targetState);
        }
        if (!java.util.Objects.equals(current.getValue(), target.getValue())) {
            finish();
        }
    }

    /** Ends the transition at its target: the target becomes the current state, here and in the children. */
    public void finish() {
        current.setValue(target.getValue());
        for (Object child : listeners) {
            ((FallbackHandler) child).finish();
        }
    }
}
