// Stand-in for Compose foundation's layout caches (FlowLayoutBuildingBlocks' measured-item cache,
// the text layout cache): measured results kept by key until cleared.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class LayoutCache {
    private final Map<Object, Object> entries = new HashMap<>();

    public LayoutCache() {
    }

    public Object get(Object key) {
        return entries.get(key);
    }

    public void put(Object key, Object value) {
        entries.put(key, value);
    }

    public void clear() {
        entries.clear();
    }
}
