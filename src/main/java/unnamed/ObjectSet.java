package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A mutable hash set in androidx.collection's MutableScatterSet layout, which callers walk
 * directly: metadata (also control) holds one byte per slot, eight to a long (a byte below 0x80 is
 * an occupied slot holding the element's 7-bit hash, 0x80 empty, 0xFE deleted, 0xFF the sentinel
 * after the last slot), and elements (also keys, table) holds the element of each occupied slot.
 * The capacity is 0 or 2^n - 1; at most 7/8 of it is used before the set grows. Lookups probe slot
 * by slot from the element's hash.
 */
public class ObjectSet implements Iterable {
    static final long EMPTY_GROUP = 0x80808080808080FFL;
    static final long ALL_EMPTY = 0x8080808080808080L;

    public long[] metadata;
    public long[] control;
    public Object[] elements;
    public Object[] keys;
    public Object[] table;
    public int capacity;
    public int size;
    private int growthLimit;

    public ObjectSet() {
        this(6);
    }

    public ObjectSet(int initialCapacity) {
        initializeStorage(initialCapacity > 0 ? Math.max(7, SwissTables.normalizeCapacity(SwissTables.unloadedCapacity(initialCapacity))) : 0);
    }

    private void initializeStorage(int newCapacity) {
        capacity = newCapacity;
        long[] m;
        if (newCapacity == 0) {
            m = new long[] {EMPTY_GROUP, ALL_EMPTY};
        } else {
            m = new long[(newCapacity + 1 + 7 + 7) >> 3];
            java.util.Arrays.fill(m, ALL_EMPTY);
            setByte(m, newCapacity, 0xFF);
        }
        metadata = m;
        control = m;
        Object[] e = new Object[newCapacity];
        elements = e;
        keys = e;
        table = e;
        growthLimit = SwissTables.loadedCapacity(newCapacity) - size;
    }

    static int hash(Object key) {
        int h = (key == null ? 0 : key.hashCode()) * 0xcc9e2d51;
        return h ^ (h << 16);
    }

    static int readByte(long[] m, int index) {
        return (int) ((m[index >> 3] >>> ((index & 7) << 3)) & 0xFF);
    }

    static void setByte(long[] m, int index, int value) {
        int shift = (index & 7) << 3;
        m[index >> 3] = (m[index >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    /** The slot of element, or -1. */
    public final int findIndex(Object element) {
        if (capacity == 0) {
            return -1;
        }
        int h = hash(element);
        int h2 = h & 0x7F;
        int index = (h >>> 7) & capacity;
        for (int probe = 0; probe <= capacity; probe++) {
            int b = readByte(metadata, index);
            if (b == 0x80) {
                return -1;
            }
            if (b == h2 && java.util.Objects.equals(elements[index], element)) {
                return index;
            }
            index = (index + 1) & capacity;
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return findIndex(element) >= 0;
    }

    /** Adds element; false when it was already there. */
    public final boolean add(Object element) {
        if (findIndex(element) >= 0) {
            return false;
        }
        insert(element);
        return true;
    }

    public final boolean put(Object element) {
        return add(element);
    }

    private void insert(Object element) {
        if (growthLimit <= 0) {
            resize(capacity == 0 ? 7 : SwissTables.nextCapacity(capacity));
        }
        int h = hash(element);
        int index = (h >>> 7) & capacity;
        while (readByte(metadata, index) < 0x80 || readByte(metadata, index) == 0xFF) {
            index = (index + 1) & capacity;
        }
        if (readByte(metadata, index) == 0x80) {
            growthLimit--;
        }
        setByte(metadata, index, h & 0x7F);
        elements[index] = element;
        size++;
    }

    private void resize(int newCapacity) {
        long[] oldMetadata = metadata;
        Object[] oldElements = elements;
        int oldCapacity = capacity;
        size = 0;
        initializeStorage(newCapacity);
        for (int i = 0; i < oldCapacity; i++) {
            if (readByte(oldMetadata, i) < 0x80) {
                insert(oldElements[i]);
            }
        }
    }

    public final boolean remove(Object element) {
        int index = findIndex(element);
        if (index < 0) {
            return false;
        }
        removeElementAt(index);
        return true;
    }

    public final void removeElementAt(int index) {
        size--;
        setByte(metadata, index, 0xFE);
        elements[index] = null;
    }

    /** Drops the deleted markers by rehashing in place (the table keeps its capacity). */
    public final void clearDeleted() {
        resize(capacity);
    }

    public final void clear() {
        size = 0;
        if (capacity != 0) {
            java.util.Arrays.fill(metadata, ALL_EMPTY);
            setByte(metadata, capacity, 0xFF);
            java.util.Arrays.fill(elements, null);
        }
        growthLimit = SwissTables.loadedCapacity(capacity);
    }

    /** Empties the set so it can be reused (as clear). */
    public final void release() {
        clear();
    }

    public final int getSize() {
        return size;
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

    @Override
    public final Iterator iterator() {
        return new Iterator() {
            private int next = advance(0);
            private int current = -1;

            private int advance(int from) {
                for (int i = from; i < capacity; i++) {
                    if (readByte(metadata, i) < 0x80) {
                        return i;
                    }
                }
                return -1;
            }

            @Override
            public boolean hasNext() {
                return next >= 0;
            }

            @Override
            public Object next() {
                if (next < 0) {
                    throw new NoSuchElementException();
                }
                current = next;
                next = advance(next + 1);
                return elements[current];
            }

            @Override
            public void remove() {
                if (current < 0) {
                    throw new IllegalStateException();
                }
                removeElementAt(current);
                current = -1;
            }
        };
    }
}
