package unnamed;

import java.util.ArrayList;

/** Callbacks registered together and run together (BaseRunner.callAll runs them in order). */
public class CallbackGroup {
    public final ArrayList<Object> callbacks = new ArrayList<>();

    public final void add(Callback callback) {
        callbacks.add(callback);
    }

    public final boolean remove(Callback callback) {
        return callbacks.remove(callback);
    }
}
