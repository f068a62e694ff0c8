// Stand-in for kotlin's read-only map view (an R8 class wrapping a map): the entries of the given
// map, not changeable through the view.
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class MapWrapper extends AbstractMap<Object, Object> {
    public final Map map;

    public MapWrapper(Map map) {
        this.map = map;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.unmodifiableMap((Map<Object, Object>) map).entrySet();
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public int size() {
        return map.size();
    }
}
