package unnamed;

/**
 * The body of SnapshotIdSet.iterator() (the runtime's sequence over a {@link SparseLongSet}): the
 * values below the base (overflow, ascending), then the low bits' values, then the high bits',
 * each as a Long. It runs under a {@link SequenceIterator}: each value is handed over with
 * yieldValue, and this body is the frame the iterator resumes for the next one; when nothing is
 * left it completes the iterator.
 */
public final class SparseLongSetElements implements kotlin.jvm.functions.Function2<Object, Object, Object>, Continuation,
        SequenceSource {
    private final SparseLongSet set;
    private SequenceIterator iterator;
    /** The next place to look: an overflow index, then 64 low bits, then 64 high bits. */
    private int position;

    public SparseLongSetElements(SparseLongSet set, Continuation completion) {
        this.set = set;
    }

    @Override
    public java.util.Iterator iterator() {
        SequenceIterator it = new SequenceIterator();
        SparseLongSetElements body = new SparseLongSetElements(set, null);
        body.iterator = it;
        // The iterator's first hasNext resumes the body, which starts at the first place.
        it.continuation = body;
        return it;
    }

    /** The sequence block as kotlin.sequences would start it; this body runs only under its own iterator(). */
    @Override
    public Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("SparseLongSetElements runs under the SequenceIterator its iterator() makes");
    }

    @Override
    public Context2 getContext() {
        return EmptyContext.INSTANCE;
    }

    /** Resumed by the iterator: hands over the next value, or completes the iterator when none is left. */
    @Override
    public void resumeWith(Object result) {
        long[] overflow = set.overflow;
        int below = overflow == null ? 0 : overflow.length;
        while (position < below + 128) {
            int p = position++;
            long value;
            if (p < below) {
                value = overflow[p];
            } else {
                int bit = p - below;
                long bits = bit < 64 ? set.lowBits : set.highBits;
                if ((bits & (1L << (bit & 63))) == 0) {
                    continue;
                }
                value = set.base + bit;
            }
            iterator.yieldValue(this, Long.valueOf(value));
            return;
        }
        iterator.resumeWith(kotlin.Unit.INSTANCE);
    }
}
