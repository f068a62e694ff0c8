package unnamed;

/**
 * A mutable hash map in androidx.collection's MutableScatterMap layout, which callers walk and
 * write directly: metadata (also control, table) holds one byte per slot as in {@link ObjectSet},
 * keys (also b) and values (also c) hold each occupied slot's key and value. findInsertIndex (f)
 * returns a present key's slot, or reserves a slot for an absent key and returns its complement,
 * after which the caller writes keys[i] and values[i] (re-read the arrays after the call: it may
 * grow them). o71 is the same map under its R8 name.
 */
public class ObjectMap {
    public long[] metadata;
    public long[] control;
    public long[] table;
    public Object[] keys;
    public Object[] b;
    public Object[] values;
    public Object[] c;
    public int capacity;
    public int size;
    private int growthLimit;

    public ObjectMap() {
        this(6);
    }

    public ObjectMap(int initialCapacity) {
        initializeStorage(initialCapacity > 0 ? Math.max(7, SwissTables.normalizeCapacity(SwissTables.unloadedCapacity(initialCapacity))) : 0);
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        long[] m;
        if (newCapacity == 0) {
            m = new long[] {ObjectSet.EMPTY_GROUP, ObjectSet.ALL_EMPTY};
        } else {
            m = new long[(newCapacity + 1 + 7 + 7) >> 3];
            java.util.Arrays.fill(m, ObjectSet.ALL_EMPTY);
            ObjectSet.setByte(m, newCapacity, 0xFF);
        }
        metadata = m;
        control = m;
        table = m;
        keys = new Object[newCapacity];
        b = keys;
        values = new Object[newCapacity];
        c = values;
        growthLimit = SwissTables.loadedCapacity(newCapacity) - size;
    }

    /** The slot of key, or -1. */
    public final int findKeyIndex(Object key) {
        if (capacity == 0) {
            return -1;
        }
        int h = ObjectSet.hash(key);
        int h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probe = 0; probe <= capacity; probe++) {
            int bt = ObjectSet.readByte(metadata, index);
            if (bt == 0x80) {
                return -1;
            }
            if (bt == h2 && java.util.Objects.equals(keys[index], key)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    /** The slot of key if present; otherwise a new slot is reserved for it and ~slot is returned. */
    public final int findInsertIndex(Object key) {
        int found = findKeyIndex(key);
        if (found >= 0) {
            return found;
        }
        if (growthLimit <= 0) {
            resize(capacity == 0 ? 7 : SwissTables.nextCapacity(capacity));
        }
        int h = ObjectSet.hash(key);
        int index = (h >>> 7) & capacity;
        while (true) {
            int bt = ObjectSet.readByte(metadata, index);
            if (bt == 0x80 || bt == 0xFE) {
                if (bt == 0x80) {
                    growthLimit--;
                }
                break;
            }
            index = (index + 1) & capacity;
        }
        ObjectSet.setByte(metadata, index, h & 0x7F);
        size++;
        return ~index;
    }

    public final int f(Object key) {
        return findInsertIndex(key);
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (ObjectSet.readByte(oldMetadata, i) < 0x80) {
                int index = ~findInsertIndex(oldKeys[i]);
                keys[index] = oldKeys[i];
                values[index] = oldValues[i];
            }
        }
    }

    public final Object get(Object key) {
        int index = findKeyIndex(key);
        return index >= 0 ? values[index] : null;
    }

    public final Object g(Object key) {
        return get(key);
    }

    /** The value of a key that must be present. */
    public final Object getValue(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            throw new java.util.NoSuchElementException("There is no key " + key + " in the map");
        }
        return values[index];
    }

    public final boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    /** Sets key to value; returns the previous value or null. */
    public final Object put(Object key, Object value) {
        int index = findInsertIndex(key);
        if (index < 0) {
            index = ~index;
        }
        Object old = values[index];
        keys[index] = key;
        values[index] = value;
        return old;
    }

    public final void set(Object key, Object value) {
        put(key, value);
    }

    public final void m(Object key, Object value) {
        put(key, value);
    }

    /** Removes key; returns its value or null. */
    public final Object remove(Object key) {
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        size--;
        ObjectSet.setByte(metadata, index, 0xFE);
        keys[index] = null;
        values[index] = null;
        return old;
    }

    public final Object k(Object key) {
        return remove(key);
    }

    public final void clear() {
        size = 0;
        if (capacity != 0) {
            java.util.Arrays.fill(metadata, ObjectSet.ALL_EMPTY);
            ObjectSet.setByte(metadata, capacity, 0xFF);
            java.util.Arrays.fill(keys, null);
            java.util.Arrays.fill(values, null);
        }
        growthLimit = SwissTables.loadedCapacity(capacity);
    }

    public final void a() {
        clear();
    }

    public final int size() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }
}
