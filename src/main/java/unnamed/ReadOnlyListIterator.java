/*
 * Walks a ReadOnlyList both ways with a cursor that sits between elements: next reads at the
 * cursor and then moves it up, while previous moves it down and then reads. hasNext asks
 * list.size() on every call, so it follows the list's current size.
 */
package unnamed;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/** kotlin.collections.AbstractList.ListIteratorImpl: a read-only list iterator over get(index). */
public final class ReadOnlyListIterator implements ListIterator {
    private final ReadOnlyList list;
    private int index;

    public ReadOnlyListIterator(ReadOnlyList list, int index) {
        int size = list.size();
        // The cursor may equal size, which starts past the end, so for size 3 the indexes 0 to 3
        // are allowed and 4 throws.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Pre-decrement: from cursor 2, previous returns get(1) and leaves the cursor at 1, so a
        // following next returns that same element.
        return list.get(--index);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
