// Stand-in for Compose foundation's LazySaveableStateHolder: the saveable registry a lazy layout
// provides to its items. Its own registry is restored from the saved values and can save what the
// parent registry can; per-item state goes to the wrapped SaveableStateHolder, and items that were
// composed before but are gone now have their state dropped when this registry saves.
package unnamed;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public final class LazyStateHolder implements SaveableRegistry {
    public final SaveableRegistry registry;
    public final SaveableStateHolder wrappedHolder;
    private final SaveableStateRegistry wrappedRegistry;
    private final LinkedHashSet<Object> previouslyComposedKeys = new LinkedHashSet<>();

    public LazyStateHolder(SaveableRegistry parentRegistry, Map<String, List<Object>> restoredValues, SaveableStateHolder wrappedHolder) {
        this.registry = parentRegistry;
        this.wrappedHolder = wrappedHolder;
        kotlin.jvm.functions.Function1<Object, Boolean> canBeSaved = value -> parentRegistry == null || parentRegistry.canBeSaved(value);
        this.wrappedRegistry = SaveableStateRegistryKt.SaveableStateRegistry(restoredValues, canBeSaved);
    }

    @Override
    public Object consumeRestored(String key) {
        return wrappedRegistry.consumeRestored(key);
    }

    @Override
    public SaveableStateRegistry.Entry registerProvider(String key, kotlin.jvm.functions.Function0<?> valueProvider) {
        return wrappedRegistry.registerProvider(key, valueProvider);
    }

    @Override
    public boolean canBeSaved(Object value) {
        return wrappedRegistry.canBeSaved(value);
    }

    @Override
    public Map<String, List<Object>> performSave() {
        for (Object key : previouslyComposedKeys) {
            wrappedHolder.removeState(key);
        }
        return wrappedRegistry.performSave();
    }

    /** The registry for the item of key, which is composed now. */
    public SaveableStateRegistry itemComposed(Object key) {
        previouslyComposedKeys.remove(key);
        return wrappedHolder.registryFor(key);
    }

    /** The item of key left the composition: its state is kept until this registry saves. */
    public void itemDisposed(Object key) {
        wrappedHolder.release(key);
        previouslyComposedKeys.add(key);
    }

    public void removeState(Object key) {
        wrappedHolder.removeState(key);
    }
}
