// A growable list of packed sizes (IntSize, width high) without boxing.
package unnamed;

public class PackedSizeList {
    private long[] items;
    private int size;

    public PackedSizeList(int capacity) {
        items = new long[Math.max(capacity, 4)];
    }

    public PackedSizeList() {
        this(8);
    }

    public int size() {
        return size;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        return items[index];
    }

    public void add(long value) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = value;
    }

    public void set(int index, long value) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + size);
        }
        items[index] = value;
    }

    public void clear() {
        size = 0;
    }
}
