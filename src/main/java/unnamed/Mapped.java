/*
 * Wraps a Kotlin sequence as an iterable: each call to iterator() asks the source for a new
 * iterator and wraps it in an IndexedIterator.
 */
package unnamed;

import java.util.Iterator;

/** kotlin.sequences.IndexingSequence (withIndex): the source's elements paired with their index. */
public class Mapped implements IterableSource {
    public final kotlin.sequences.Sequence<?> source;
    public final byte kind;

    public Mapped(kotlin.sequences.Sequence<?> source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new IndexedIterator(source.iterator());
    }
}
