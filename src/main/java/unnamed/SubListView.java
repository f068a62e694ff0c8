/*
 * A read-only random-access window over a base list. Each index is shifted by the offset, and a
 * sublist of this view points straight at the same base list instead of nesting views.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList base;
    public final int offset;
    public final int size;

    public SubListView(ReadOnlyList readOnlyList, int i, int i2) {
        super(0);
        this.base = readOnlyList;
        this.offset = i;
        // The range is checked against the base size before the size is computed from it.
        NodeChain.checkRange(i, i2, readOnlyList.getSize());
        this.size = i2 - i;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        if (i < 0 || i >= i2) {
            // Indexes outside 0 to size - 1 are reported; null is returned only if the fail call
            // returns.
            Log2.failIndex(StringFormat.outOfBounds(i, i2, "index: ", ", size: "));
            return null;
        }
        return this.base.get(this.offset + i);
    }

    @Override
    public final List subList(int i, int i2) {
        NodeChain.checkRange(i, i2, this.size);
        // Example: with offset 2, subList(1, 3) becomes a view of base positions 3 to 4 (end 5,
        // exclusive).
        return new SubListView(this.base, this.offset + i, this.offset + i2);
    }
}
