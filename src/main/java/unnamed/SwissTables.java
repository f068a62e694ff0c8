package unnamed;

/**
 * The capacity arithmetic of androidx.collection's open-addressing (Swiss) tables: a capacity is
 * 2^n - 1, at most 7/8 of it may be filled. HashTableUtil and the R8 holders use the same functions.
 */
public class SwissTables {
    /** The shared metadata of an empty table: the sentinel then empty slots (androidx.collection's EmptyGroup). */
    public static final long[] emptyGroup = androidx.collection.ScatterMapKt.EmptyGroup;
    public static final long[] EMPTY_METADATA = emptyGroup;

    protected SwissTables() {
    }

    /** How many entries a table of this capacity holds before it must grow (7/8 of it, or capacity - 1 when capacity is 7). */
    public static int loadedCapacity(int capacity) {
        return androidx.collection.ScatterMapKt.loadedCapacity(capacity);
    }

    public static int maxSizeForCapacity(int capacity) {
        return loadedCapacity(capacity);
    }

    /** The capacity needed to hold size entries without growing. */
    public static int unloadedCapacity(int size) {
        return androidx.collection.ScatterMapKt.unloadedCapacity(size);
    }

    public static int capacityForSize(int size) {
        return unloadedCapacity(size);
    }

    /** The smallest valid capacity (2^n - 1) not below n. */
    public static int normalizeCapacity(int n) {
        return androidx.collection.ScatterMapKt.normalizeCapacity(n);
    }

    /** The capacity after growing from capacity. */
    public static int nextCapacity(int capacity) {
        return androidx.collection.ScatterMapKt.nextCapacity(capacity);
    }
}
