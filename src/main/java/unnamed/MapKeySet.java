/*
 * Presents the keys of a SimpleMap as a live Set: lookups, removals and clear act directly on the
 * map, while add and addAll throw UnsupportedOperationException. equals and hashCode follow the
 * Set rules of equal size plus containment and the sum of element hashes, so the view can equal
 * another set holding the same keys.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    public final SimpleMap map;

    public MapKeySet(SimpleMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAllKeys(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        SimpleMap map = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                if (map.size == set.size() && map.containsAllKeys(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // a set with incompatible elements is not equal
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SimpleMap map = this.map;
        int i = 0;
        // i2 is the last index; an empty map returns 0 at once, otherwise key hashes are summed
        // with null counting as 0. Example: hashes 3 and 5 give 8.
        int i2 = map.size - 1;
        if (i2 < 0) {
            return 0;
        }
        int i3 = 0;
        while (true) {
            Object obj = map.keyAt(i3);
            i += obj != null ? obj.hashCode() : 0;
            if (i3 == i2) {
                return i;
            }
            i3++;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ArrayCursorIterator(this.map, (byte) 0);
    }

    @Override
    public final boolean remove(Object obj) {
        SimpleMap map = this.map;
        // An absent key returns false and leaves the map unchanged.
        int index = map.indexOf(obj);
        if (index < 0) {
            return false;
        }
        map.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        SimpleMap map = this.map;
        int i = map.size;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            map.removeKey(next);
        }
        // Change is detected by comparing sizes, so keys in the collection that were absent do not
        // count.
        return i != map.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        SimpleMap map = this.map;
        int i = map.size;
        // Walks from the highest index down, so a removal at i2 leaves the unvisited lower indices
        // in place.
        for (int i2 = i - 1; -1 < i2; i2--) {
            Object key = map.keyAt(i2);
            if (!collection.contains(key)) {
                map.removeAt(i2);
            }
        }
        return i != map.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        SimpleMap map = this.map;
        int i = map.size;
        // A too-small array is replaced by a new one of the same component type with exactly size
        // slots.
        if (objArr.length < i) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), i);
        }
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        // A longer array gets null just after the last key, as the Collection contract requires;
        // later slots keep their contents. Example: length 5 with 3 keys nulls index 3 only.
        if (objArr.length > i) {
            objArr[i] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        SimpleMap map = this.map;
        int i = map.size;
        Object[] objArr = new Object[i];
        for (int i2 = 0; i2 < i; i2++) {
            objArr[i2] = map.keyAt(i2);
        }
        return objArr;
    }
}
