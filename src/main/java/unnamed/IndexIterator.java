package unnamed;

/** kotlin.collections.IntIterator (nextInt; next() boxes). */
public abstract class IndexIterator extends iq0 {
}
