package unnamed;

/** kotlin.collections.IntIterator (nextInt; next() boxes). */
public abstract class IntSequenceIterator extends IntIterator {
}
