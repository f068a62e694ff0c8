/*
 * A stateless singleton IterableSource; each iterator call returns the same shared
 * EmptyIterators.ITERATOR.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterable implements IterableSource {
    public static final EmptyIterable INSTANCE = new EmptyIterable();

    @Override
    public final Iterator iterator() {
        return EmptyIterators.ITERATOR;
    }
}
