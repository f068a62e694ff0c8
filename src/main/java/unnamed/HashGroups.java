package unnamed;

/** androidx.collection's EmptyGroup: the metadata group of a hash table with no slots. */
public class HashGroups {
    public static final long[] EMPTY = androidx.collection.ScatterMapKt.EmptyGroup;

    protected HashGroups() {
    }
}
