// Stand-in for androidx.collection's MutableObjectIntMap as Compose UI uses it (the node-kind cache
// of modifier classes, alignment-line maps): keys with int values, looked up by index.
package unnamed;

import java.util.Arrays;

/**
 * Keys and values sit in parallel arrays in insertion order and are found by a linear equals scan;
 * remove shifts later entries down.
 */
public class KindCache {
    public Object[] keys;
    public int[] values;
    public int size;

    public KindCache() {
        this(6);
    }

    public KindCache(int capacity) {
        keys = new Object[Math.max(capacity, 1)];
        values = new int[Math.max(capacity, 1)];
    }

    /** Index of key, or -1. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == null ? key == null : keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    /** The value for key, or null when absent. */
    public Object get(Object key) {
        int i = indexOf(key);
        // An absent key gives null in this stub, unlike androidx.collection, whose get throws
        // NoSuchElementException.
        return i < 0 ? null : values[i];
    }

    public int getOrDefault(Object key, int defaultValue) {
        int i = indexOf(key);
        return i < 0 ? defaultValue : values[i];
    }

    public void put(Object key, int value) {
        int i = indexOf(key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        keys[size] = key;
        values[size] = value;
        size++;
    }

    public void remove(Object key) {
        int i = indexOf(key);
        if (i < 0) {
            return;
        }
        System.arraycopy(keys, i + 1, keys, i, size - i - 1);
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        size--;
        keys[size] = null;
    }

    public void clear() {
        Arrays.fill(keys, 0, size, null);
        size = 0;
    }

    public int getSize() {
        return size;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
