/*
 * A growable array of objects with a separate count, whose backing array callers may read
 * directly. The valid elements are always content[0] to content[size - 1]. Inserts and removals
 * shift the tail with System.arraycopy. Removals and clear null the freed slots.
 */
package unnamed;

import java.util.Arrays;

/**
 * The runtime's MutableVector: a growable array whose backing array (content) and size callers
 * read directly; slots at size and beyond are null. ItemList and ObjectVector are the same vector
 * under other names.
 */
public class MutableVector {
    /**
     * May be longer than size. Only indices below size hold elements.
     */
    public Object[] content;
    public int size;

    /**
     * Size starts at 0, so any entries already in the given array count as free slots and are
     * overwritten by later adds.
     */
    public MutableVector(Object[] content) {
        this.content = content;
        this.size = 0;
    }

    public MutableVector() {
        this(new Object[16]);
    }

    private void ensureCapacity(int capacity) {
        if (content.length < capacity) {
            // Grows to the larger of the need and twice the length. For example, 16 slots needing
            // 17 become 32, and 10 elements plus 40 inserted become 50. The max also covers a
            // zero-length array, where doubling alone stays 0.
            content = Arrays.copyOf(content, Math.max(capacity, content.length * 2));
        }
    }

    public final boolean add(Object element) {
        ensureCapacity(size + 1);
        content[size++] = element;
        return true;
    }

    /** R8 spelling of add. */
    public final boolean b(Object element) {
        return add(element);
    }

    /**
     * Index may run from 0 to size. A larger index makes arraycopy get a negative length and
     * throw.
     */
    public final void add(int index, Object element) {
        ensureCapacity(size + 1);
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public final boolean addAll(java.util.Collection elements) {
        for (Object e : elements) {
            add(e);
        }
        // True only when elements was non-empty.
        return !elements.isEmpty();
    }

    /** Inserts the elements of other at index. */
    public final boolean addAll(int index, MutableVector other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(size + other.size);
        // Opens a gap of other.size at index before filling it. For example, [a,b,c] with [x,y] at
        // 1 becomes [a,_,_,b,c], then [a,x,y,b,c].
        System.arraycopy(content, index, content, index + other.size, size - index);
        System.arraycopy(other.content, 0, content, index, other.size);
        size += other.size;
        return true;
    }

    public final Object get(int index) {
        // Checked against size, not capacity, so free slots can't be read.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + size + " elements.");
        }
        return content[index];
    }

    public final Object set(int index, Object element) {
        Object old = get(index);
        content[index] = element;
        return old;
    }

    public final Object removeAt(int index) {
        Object old = get(index);
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        // Nulls the old last slot after the shift, keeping slots past size empty.
        content[--size] = null;
        return old;
    }

    /** R8 spelling of removeAt. */
    public final Object k(int index) {
        return removeAt(index);
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            // Objects.equals lets a null element be found. The first match wins.
            if (java.util.Objects.equals(content[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final void clear() {
        // Only the used slots are nulled. The capacity stays.
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final int getSize() {
        return size;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final boolean isNotEmpty() {
        return size != 0;
    }

    /** The elements as a list (a copy). */
    public final java.util.List asList() {
        // The sub-list view is copied, so later changes to the vector don't show in the result.
        return new java.util.ArrayList(Arrays.asList(content).subList(0, size));
    }
}
