/*
 * Walks the indices array from front to back, boxing each int as it is read. Each call to iterator
 * starts a fresh cursor at zero, so the same sequence can be walked more than once.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The value indices an equation depends on, as a sequence of Integers. */
public final class VariableIndices implements Iterable<Integer> {
    public final int[] indices;
    public final byte kind;

    public VariableIndices(int[] indices, byte kind) {
        this.indices = indices;
        this.kind = kind;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int at;

            @Override
            public boolean hasNext() {
                return at < indices.length;
            }

            @Override
            public Integer next() {
                // Past the end, next throws as the Iterator contract requires, instead of reading
                // outside the array.
                if (at >= indices.length) {
                    throw new NoSuchElementException();
                }
                return indices[at++];
            }
        };
    }
}
