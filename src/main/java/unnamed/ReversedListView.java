package unnamed;

import java.util.AbstractList;
import java.util.List;

/** kotlin.collections.ReversedListReadOnly (list.asReversed()): a reversed read-only view. */
public final class ReversedListView extends AbstractList {
    private final List delegate;

    public ReversedListView(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object get(int index) {
        int size = delegate.size();
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + (size - 1) + "].");
        }
        return delegate.get(size - 1 - index);
    }

    /** Iterates from the last element back, through a list iterator of the backing list. */
    @Override
    public java.util.Iterator iterator() {
        return new ReverseListIterator(delegate.listIterator(delegate.size()));
    }
}
