package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A list iterator over a read-only list view, walking it by index: either a list wrapper
 * (CharSequenceList) from a start index, or a snapshot list's SubList from the position held in
 * a shared int ref. Changes through the iterator are not supported.
 */
public class lo1 implements ListIterator<Object> {
    private final List<?> list;
    private final zm1 position;
    private int index;

    public lo1(CharSequenceList list, int index) {
        this.list = list;
        this.position = null;
        if (index < 0 || index > list.size()) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + list.size());
        }
        this.index = index;
    }

    /** position.e holds the index of the element last returned (start - 1 before the first). */
    public lo1(zm1 position, List<?> list) {
        this.list = list;
        this.position = position;
    }

    private int current() {
        return position != null ? position.e : index - 1;
    }

    private void setCurrent(int value) {
        if (position != null) {
            position.e = value;
        } else {
            index = value + 1;
        }
    }

    @Override
    public boolean hasNext() {
        return current() < list.size() - 1;
    }

    @Override
    public Object next() {
        int next = current() + 1;
        if (next < 0 || next >= list.size()) {
            throw position != null
                    ? new IndexOutOfBoundsException("index (" + next + ") is out of bound of [0, " + list.size() + ")")
                    : new NoSuchElementException();
        }
        setCurrent(next);
        return list.get(next);
    }

    @Override
    public boolean hasPrevious() {
        return current() >= 0;
    }

    @Override
    public Object previous() {
        int old = current();
        if (old < 0 || old >= list.size()) {
            throw position != null
                    ? new IndexOutOfBoundsException("index (" + old + ") is out of bound of [0, " + list.size() + ")")
                    : new NoSuchElementException();
        }
        setCurrent(old - 1);
        return list.get(old);
    }

    @Override
    public int nextIndex() {
        return current() + 1;
    }

    @Override
    public int previousIndex() {
        return current();
    }

    @Override
    public void remove() {
        throw unsupported();
    }

    @Override
    public void set(Object element) {
        throw unsupported();
    }

    @Override
    public void add(Object element) {
        throw unsupported();
    }

    private RuntimeException unsupported() {
        return position != null
                ? new IllegalStateException("Cannot modify a state list through an iterator")
                : new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
