/*
 * Static helpers that build maps from pairs. They size hash maps for the expected entry count and
 * return the empty or singleton form when there are zero or one entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapBuilders extends MapBase {
    /**
     * A null from get is ambiguous, so containsKey separates a key mapped to null, which is
     * returned, from an absent key, which throws.
     */
    public static Object getOrFail(Object key, Map map) {
        Object it = map.get(key);
        if (it == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return it;
    }

    /**
     * Sizes a hash map so that expectedSize entries stay under the 0.75 load factor. For example,
     * 10 gives (int)(10/0.75+1) = 14, 2 gives 3, and negatives come back unchanged.
     */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < 1073741824) {
            return (int) ((expectedSize / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static Map mapOfPair(Pair pair) {
        Map mapOf = Collections.singletonMap(pair.key, pair.value);
        return mapOf;
    }

    public static Map mapOf(Pair... pairs) {
        if (pairs.length > 0) {
            // Pairs are inserted in order, so a later pair with a duplicate key replaces the
            // earlier value but keeps the key's first position.
            Map map = new LinkedHashMap<>(mapCapacity(pairs.length));
            for (Pair pair : pairs) {
                map.put(pair.key, pair.value);
            }
            return map;
        }
        return EmptyMap.INSTANCE;
    }

    public static LinkedHashMap plusMap(Map receiver, Map map) {
        LinkedHashMap result = new LinkedHashMap(receiver);
        result.putAll(map);
        return result;
    }

    public static Map mapFromPairs(ArrayList arrayList) {
        int i = arrayList.size();
        if (i == 0) {
            return EmptyMap.INSTANCE;
        }
        if (i != 1) {
            Map map = new LinkedHashMap<>(mapCapacity(arrayList.size()));
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object element = arrayList.get(index);
                index++;
                Pair pair = (Pair) element;
                map.put(pair.key, pair.value);
            }
            return map;
        }
        // A single pair becomes a singleton map. Two or more pairs go into an insertion-ordered
        // LinkedHashMap.
        return mapOfPair((Pair) arrayList.get(0));
    }

    public static Map optimizeReadOnlyMap(LinkedHashMap builder) {
        int i = builder.size();
        if (i == 0) {
            return EmptyMap.INSTANCE;
        }
        if (i != 1) {
            // A copy is returned so that later changes to the builder do not show in the result.
            return new LinkedHashMap(builder);
        }
        Map.Entry next = (Map.Entry) builder.entrySet().iterator().next();
        Map galaxyBackground = Collections.singletonMap(next.getKey(), next.getValue());
        return galaxyBackground;
    }
}
