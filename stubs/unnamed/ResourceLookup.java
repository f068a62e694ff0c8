// Stand-in for Compose UI's cache of loaded resource fonts: what was loaded for each resource id.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ResourceLookup {
    private final Map<Integer, Object> loaded = new HashMap<>();

    public Object get(int id) {
        return loaded.get(id);
    }

    public void put(int id, Object value) {
        loaded.put(id, value);
    }
}
