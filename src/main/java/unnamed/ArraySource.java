/*
 * Keeps its elements in the prefix items[0, size) of one array. add scans that prefix with equals
 * to refuse duplicates, and grows the array only when it is full. removeAt closes the gap by
 * shifting the later elements down, so the remaining elements keep their order. Iteration is
 * handed to ArrayCursorIterator over this set, and it relies on the same prefix.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

/**
 * androidx.collection.ArraySet: a small set kept in one array (items[0, size)), in insertion order
 * here, read and removed by index.
 */
public class ArraySource extends AbstractSet<Object> {
    /**
     * Starts with room for four, and add doubles the length when full (4, then 8, then 16). Slots
     * from size onward stay null.
     */
    public Object[] items = new Object[4];
    public int size;

    public ArraySource() {
    }

    public boolean isNotEmpty() {
        return size > 0;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets a null element be stored and found like any other.
            if (Objects.equals(items[i], element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public boolean add(Object element) {
        // The duplicate check comes before any growth, so adding an element that is already
        // present never enlarges the array.
        if (indexOf(element) >= 0) {
            return false;
        }
        if (size == items.length) {
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
        return true;
    }

    /** Removes the element at index, moving the later ones down; returns it. */
    public Object removeAt(int index) {
        if (index < 0 || index >= size) {
            throw new ArrayIndexOutOfBoundsException("Index " + index + " is out of bounds for size " + size);
        }
        Object old = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        // Clearing the vacated last slot drops the array's hold on the removed element and keeps
        // every slot past size null.
        items[--size] = null;
        return old;
    }

    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ArrayCursorIterator(this);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public void clear() {
        // Only the used prefix is cleared; the array keeps its grown length for later adds.
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
