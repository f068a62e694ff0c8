package unnamed;

/**
 * The kotlin.collections helpers in CollectionUtils under the name ActionTask uses, with
 * collectionSize: the size of a collection, or 10 for any other iterable, as the starting
 * capacity of a list built from it.
 */
public class SizeHints extends CollectionUtils {
    public static int collectionSize(Object iterable) {
        return sizeOrDefault(iterable);
    }
}
