package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a list by index from the first element to the last (the list's own iterator). */
public class EntryIterator implements Iterator<Object> {
    private final java.util.List<?> list;
    private int index;

    public EntryIterator(EntryList list) {
        this.list = list;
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
}
