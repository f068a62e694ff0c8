// Stand-in for Compose's SaveableStateHolderImpl (rememberSaveableStateHolder) under the app's
// name: keeps the saved state of content that leaves the composition, one registry per key, and
// saves all of it into the parent registry. The registries are the real runtime-saveable ones.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SaveableStateHolder {
    /** Saves every key's state as one map (null when empty); restores a holder over that map. */
    public static final SaverPair SAVER = new SaverPair(
            (scope, holder) -> ((SaveableStateHolder) holder).saveAll(),
            saved -> new SaveableStateHolder((Map) saved));

    /** State of keys whose content is not composed now. */
    private final Map<Object, Map<String, List<Object>>> savedStates;
    /** The live registry of each composed key. */
    private final Map<Object, SaveableStateRegistry> registries = new LinkedHashMap<>();
    /** Decides what can be saved; set again on every composition. */
    public SaveableRegistry parentRegistry;

    public SaveableStateHolder() {
        this(null);
    }

    public SaveableStateHolder(Map<Object, Map<String, List<Object>>> savedStates) {
        this.savedStates = savedStates != null ? new LinkedHashMap<>(savedStates) : new LinkedHashMap<>();
    }

    /**
     * The registry for the content of key, restored from its saved state. Only keys the parent
     * can save are allowed, as the key is saved with the state.
     */
    public SaveableStateRegistry registryFor(Object key) {
        SaveableStateRegistry registry = registries.get(key);
        if (registry == null) {
            SaveableRegistry parent = parentRegistry;
            if (parent != null && !parent.canBeSaved(key)) {
                throw new IllegalArgumentException("Type of the key " + key + " is not supported. On Android you can only use types which can be stored inside the Bundle.");
            }
            kotlin.jvm.functions.Function1<Object, Boolean> canBeSaved = value -> parentRegistry == null || parentRegistry.canBeSaved(value);
            registry = SaveableStateRegistryKt.SaveableStateRegistry(savedStates.remove(key), canBeSaved);
            registries.put(key, registry);
        }
        return registry;
    }

    /** The content of key left the composition: its state is kept until removeState(key). */
    public void release(Object key) {
        SaveableStateRegistry registry = registries.remove(key);
        if (registry != null) {
            saveTo(registry, savedStates, key);
        }
    }

    /** Forgets the saved state of key (its live registry, if any, is no longer saved). */
    public void removeState(Object key) {
        if (registries.remove(key) == null) {
            savedStates.remove(key);
        }
    }

    /** The saved state of every key, or null when there is none. */
    public Map<Object, Map<String, List<Object>>> saveAll() {
        Map<Object, Map<String, List<Object>>> map = new LinkedHashMap<>(savedStates);
        for (Map.Entry<Object, SaveableStateRegistry> entry : registries.entrySet()) {
            saveTo(entry.getValue(), map, entry.getKey());
        }
        return map.isEmpty() ? null : map;
    }

    private static void saveTo(SaveableStateRegistry registry, Map<Object, Map<String, List<Object>>> map, Object key) {
        Map<String, List<Object>> saved = registry.performSave();
        if (saved.isEmpty()) {
            map.remove(key);
        } else {
            map.put(key, saved);
        }
    }
}
