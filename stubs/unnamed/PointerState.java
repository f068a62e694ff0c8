// Stand-in for Compose runtime's RememberEventDispatcher (the RememberManager the applier's
// operations get): while changes are applied it records the node callbacks being released
// (pending, with their leaving order in dispatcher) and the remembered values being forgotten;
// dispatch then tells them, last recorded first.
package unnamed;

import java.util.ArrayList;

public class PointerState {
    /** Node callbacks released in this apply (ComposeNodeLifecycleCallback). */
    public ObjectSet pending;
    public final Leaving dispatcher = new Leaving();
    public final ArrayList<KeyEvent2> forgetting = new ArrayList<>();

    /** forgetting(holder): the remembered value leaves with its group. */
    public void handleKey(KeyEvent2 holder) {
        forgetting.add(holder);
        dispatcher.leaving.add(holder);
    }

    /** Tells every recorded value that it left: forgotten values, then released nodes, newest first. */
    public void dispatch() {
        ArrayList<Object> leaving = dispatcher.leaving;
        for (int i = leaving.size() - 1; i >= 0; i--) {
            Object value = leaving.get(i);
            if (value instanceof KeyEvent2) {
                Object wrapped = ((KeyEvent2) value).wrapped;
                if (wrapped instanceof androidx.compose.runtime.RememberObserver) {
                    ((androidx.compose.runtime.RememberObserver) wrapped).onForgotten();
                }
            } else if (value instanceof PointerTarget) {
                ((PointerTarget) value).onRelease();
            }
        }
        leaving.clear();
        forgetting.clear();
        pending = null;
    }

    /** The order in which values leave (recordLeaving). */
    public static final class Leaving {
        public final ArrayList<Object> leaving = new ArrayList<>();

        public void dispatch(PointerTarget target) {
            leaving.add(target);
        }
    }
}
