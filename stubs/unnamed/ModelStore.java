// Stand-in for androidx.lifecycle.ViewModelStore: view models by key; clear() closes each one that
// is AutoCloseable (as ViewModel.clear does) and forgets them all.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public class ModelStore {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public final Object get(String key) {
        return map.get(key);
    }

    /** Stores model under key; a model it replaces is cleared. */
    public final void put(String key, Object model) {
        Object old = map.put(key, model);
        if (old != null && old != model) {
            clearModel(old);
        }
    }

    public final Set<String> keys() {
        return map.keySet();
    }

    public final void clear() {
        for (Object model : map.values()) {
            clearModel(model);
        }
        map.clear();
    }

    private static void clearModel(Object model) {
        if (model instanceof AutoCloseable) {
            try {
                ((AutoCloseable) model).close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
}
