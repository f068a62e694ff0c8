/*
 * Wraps a fixed array as a read-only random-access list; of() copies a collection in, and
 * builder() copies it back out for editing.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The immutable list a snapshot list's record holds (the runtime's PersistentList). */
public final class SnapshotList extends java.util.AbstractList implements java.util.RandomAccess {
    public static final SnapshotList EMPTY = new SnapshotList(new Object[0]);

    private final Object[] items;

    private SnapshotList(Object[] items) {
        this.items = items;
    }

    public static SnapshotList of(Collection items) {
        // toArray makes a fresh array, so later changes to the source collection don't show here;
        // any empty input shares EMPTY.
        return items.isEmpty() ? EMPTY : new SnapshotList(items.toArray());
    }

    @Override
    public Object get(int index) {
        ListWrapper.checkIndex(index, items.length);
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    /** A mutable copy to edit; SnapshotList.of(copy) freezes it. */
    public List builder() {
        // Four spare slots let a few adds happen before the copy grows: 3 items give a capacity of
        // 7.
        ArrayList copy = new ArrayList(items.length + 4);
        for (Object item : items) {
            copy.add(item);
        }
        return copy;
    }
}
