// Stand-in for androidx.collection's MutableScatterMap as the insets code keeps it: values by key,
// with the count of entries.
package unnamed;

import java.util.HashMap;

public class TypeMap {
    private final HashMap<Object, Object> map = new HashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }

    public Object put(Object key, Object value) {
        return map.put(key, value);
    }

    public Object remove(Object key) {
        return map.remove(key);
    }

    public int count() {
        return map.size();
    }
}
