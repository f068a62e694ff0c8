package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * androidx.collection.SimpleArrayMap: a small map kept in two parallel arrays, read and changed by
 * index (keyAt, valueAt, setValueAt, removeAt) as well as by key.
 */
public class IndexedMap {
    public Object[] keys = new Object[0];
    public Object[] values = new Object[0];
    public int size;

    public IndexedMap() {
    }

    public int indexOfKey(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public Object get(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    /** Sets the value for key; returns the old value, or null when the key is new. */
    public Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            return setValueAt(index, value);
        }
        if (size == keys.length) {
            int capacity = Math.max(4, size + (size >> 1));
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
        keys[size] = key;
        values[size] = value;
        size++;
        return null;
    }

    public Object keyAt(int index) {
        checkIndex(index);
        return keys[index];
    }

    public Object valueAt(int index) {
        checkIndex(index);
        return values[index];
    }

    /** Replaces the value at index and returns the old one. */
    public Object setValueAt(int index, Object value) {
        checkIndex(index);
        Object old = values[index];
        values[index] = value;
        return old;
    }

    /** Removes the entry at index, moving the later entries down by one; returns its value. */
    public Object removeAt(int index) {
        checkIndex(index);
        Object old = values[index];
        int moved = size - index - 1;
        System.arraycopy(keys, index + 1, keys, index, moved);
        System.arraycopy(values, index + 1, values, index, moved);
        size--;
        keys[size] = null;
        values[size] = null;
        return old;
    }

    public Object remove(Object key) {
        int index = indexOfKey(key);
        return index >= 0 ? removeAt(index) : null;
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }

    /** Iterates the entries; each entry is the iterator itself and is valid until the next call. */
    public MapEntryIterator entryIterator() {
        return new MapEntryIterator(this);
    }

    private void checkIndex(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " is out of bounds for size " + size);
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(keys[i] == this ? "(this Map)" : keys[i]).append('=')
                    .append(values[i] == this ? "(this Map)" : values[i]);
        }
        return builder.append('}').toString();
    }
}
