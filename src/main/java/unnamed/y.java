package unnamed;

/**
 * kotlin.collections.AbstractList under its R8 name: a read-only java.util.List whose subclasses
 * give the size as a() and the elements through get(int); contains, indexOf, iterators, equals
 * and hashCode come from the library class.
 */
public abstract class y extends kotlin.collections.AbstractList<Object> {
    /** The int is unused (R8 kept the merged constructor's shape). */
    protected y(int unused) {
        super();
    }

    /** The number of elements. */
    public abstract int a();

    @Override
    public int getSize() {
        return a();
    }
}
