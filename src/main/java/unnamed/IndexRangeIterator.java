package unnamed;

/** The progression iterator's "has a next value" flag under the names hasNext and hasMore. */
public abstract class IndexRangeIterator extends oq0 {
    public boolean hasNext;
    public boolean hasMore;
}
