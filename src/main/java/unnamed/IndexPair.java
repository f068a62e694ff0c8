/*
 * Equal index and equal value, with null matching null, make equal pairs with equal hashes.
 */
package unnamed;

import java.util.Objects;

/** kotlin.collections.IndexedValue: a value with its position. */
public class IndexPair {
    public final int index;
    public final Object value;

    public IndexPair(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexPair && ((IndexPair) other).index == index
                && Objects.equals(((IndexPair) other).value, value);
    }

    @Override
    public int hashCode() {
        // Example: index 2 with value null hashes to 31*2+0 = 62.
        return 31 * index + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + index + ", value=" + value + ")";
    }
}
