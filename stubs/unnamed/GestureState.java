// Stand-in for a gesture detector's state as a merged lambda feeds it: each pointer event is kept
// under its key (handlePointer), and the dispatcher holds the value the last event produced until
// it is reset.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class GestureState {
    public final Map<Integer, PointerEvent> pointers = new HashMap<>();
    public final Dispatcher dispatcher = new Dispatcher();
    /** The pointer input scope the gesture runs in (null for a state made without one). */
    public final GestureScope scope;

    public GestureState() {
        this(null);
    }

    public GestureState(GestureScope scope) {
        this.scope = scope;
    }

    public void handlePointer(int key, PointerEvent event) {
        pointers.put(key, event);
        dispatcher.pending = event;
    }

    public static final class Dispatcher {
        public Object pending;

        /** Drops the pending value; the argument is the Unit the lambda passes. */
        public void reset(Object unit) {
            pending = null;
        }
    }
}
