package unnamed;

/** R8 name of kotlin.collections.CollectionsKt.collectionSizeOrDefault, under two spellings. */
public class en {

    protected en() {
    }

    /** The size of a collection, or 10 for any other iterable. */
    public static int R(Object iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }

    /** Same as R: the capacity for a list mapped from the iterable. */
    public static int copyOf(Object iterable) {
        return CollectionUtils.sizeOrDefault(iterable);
    }
}
