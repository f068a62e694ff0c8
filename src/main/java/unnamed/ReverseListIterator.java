package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

/** The iterator of ReversedListView: walks the backing list iterator (delegate) backwards. */
public final class ReverseListIterator implements Iterator {
    public final ListIterator delegate;

    public ReverseListIterator(ListIterator delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }
}
