/*
 * Maps keys to values through two ArrayLists kept the same length, so entry i is key i with value
 * i. Each lookup uses ArrayList.indexOf, which compares with equals. put, removeAt and clear each
 * reset the inherited size after changing the lists, so get(int) and getKey(int) reach entries by
 * position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A small array map (androidx.collection's SimpleArrayMap): keys and values in parallel arrays in
 * insertion order, found by linear search; size is a field callers read. MapKeySet is its key view.
 */
public class SimpleMap extends IndexedSource {
    /**
     * Index i here pairs with index i in values, so changing one list without the other breaks
     * every lookup.
     */
    private final ArrayList keys = new ArrayList();
    private final ArrayList values = new ArrayList();

    public SimpleMap() {
    }

    public final int indexOf(Object key) {
        return keys.indexOf(key);
    }

    public final int indexOfKey(Object key) {
        return indexOf(key);
    }

    public final boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    public final boolean containsValue(Object value) {
        return values.contains(value);
    }

    public final boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final Object getValue(Object key) {
        int index = indexOf(key);
        // A missing key and a key stored with null both give null; containsKey tells them apart.
        return index >= 0 ? values.get(index) : null;
    }

    @Override
    public final Object get(int index) {
        return valueAt(index);
    }

    @Override
    public final Object getKey(int index) {
        return keyAt(index);
    }

    public final Object keyAt(int index) {
        return keys.get(index);
    }

    public final Object valueAt(int index) {
        return values.get(index);
    }

    public final Object put(Object key, Object value) {
        int index = indexOf(key);
        // An existing key keeps its position; set returns the old value, so put("a", 2) after
        // put("a", 1) returns 1.
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    @Override
    public final Object removeAt(int index) {
        // Later entries shift down by one, so an index held across a removal then points at the
        // next entry.
        keys.remove(index);
        Object old = values.remove(index);
        size = keys.size();
        return old;
    }

    /** Removes key; true when it was there. */
    public final boolean removeKey(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final int size() {
        return size;
    }
}
