package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The closed areas (RegionData) of the sketches, by the outline of the face each sketch made (the
 * key hn1.c makes from that outline). Selecting a sketch's face (TaskDispatcher kind 18) looks its
 * areas up here to pick them all.
 */
public final class RegionIndex {
    private final LinkedHashMap<Object, ArrayList<RegionData>> byOutline = new LinkedHashMap<>();

    /** Records an area under the outline key; areas of one outline keep the order they came in. */
    public void add(Object key, RegionData region) {
        byOutline.computeIfAbsent(key, k -> new ArrayList<>()).add(region);
    }

    /** Forgets the areas of every outline (the sketches changed). */
    public void clear() {
        byOutline.clear();
    }

    /** The areas recorded under the key, in order; empty when there are none. */
    public ArrayList lookup(Object key) {
        List<RegionData> found = byOutline.get(key);
        return found == null ? new ArrayList() : new ArrayList(found);
    }
}
