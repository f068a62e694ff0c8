package unnamed;

import java.util.Map;

/** kotlin.collections.MapsKt.getValue: the value for a key that must be in the map. */
public class MapLookup {

    protected MapLookup() {
    }

    /** The value for key; a missing key throws NoSuchElementException (a null value is returned as is). */
    public static Object getValue(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new java.util.NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
