package unnamed;

/** kotlin.collections helpers for arrays, and the shared empty long array. */
public class ArrayUtil extends CollectionUtils {
    public static final long[] EMPTY_LONG_ARRAY = new long[0];
}
