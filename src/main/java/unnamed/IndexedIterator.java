/*
 * Each next returns an IndexPair of a running count and the source element; hasNext only asks
 * source.
 */
package unnamed;

import java.util.Iterator;

/** kotlin.collections.IndexingIterator: pairs each element of source with its zero-based index. */
public class IndexedIterator implements Iterator<Object> {
    public final Iterator<?> source;
    private int index;

    public IndexedIterator(Iterator<?> source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        int current = index++;
        // After Integer.MAX_VALUE elements the count wraps negative, so the overflow helper is
        // called.
        if (current < 0) {
            CollectionUtils.throwIndexOverflow();
        }
        return new IndexPair(current, source.next());
    }
}
