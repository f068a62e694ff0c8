/*
 * Keeps a list as an immutable SnapshotList inside a chain of ListRecord versions that starts at
 * firstRecord. Reads take whichever record v12 finds readable for the current snapshot. Every
 * write goes through mutate, which edits a builder copy and installs it only while the record's
 * modification count is unchanged. The Iter inner class saves that count and reads it again
 * through ListWrapper after each of its own writes, so only writes made elsewhere make it throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * A snapshot list (SnapshotStateList): a java.util.List whose contents live in snapshot records, so
 * reads in a composition are observed and writes invalidate the readers. Each write edits a copy of
 * the current list and stores it if nobody wrote in between (else it retries). Iterators check the
 * modification count and fail on concurrent change.
 */
public class TrackedList extends StateObjectBase implements SelectionList, java.util.RandomAccess {
    public ListRecord firstRecord;

    public TrackedList() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
        ListRecord record = new ListRecord(snapshot.getSnapshotId(), SnapshotList.EMPTY);
        // Outside the global snapshot, a record with id 1 is chained behind the new one, so
        // readers outside the creating snapshot still find an empty list rather than no record.
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot)) {
            record.setNext$runtime(new ListRecord(1L, SnapshotList.EMPTY));
        }
        this.firstRecord = record;
    }

    @Override
    public final StateRecordBase getFirstRecord() {
        return firstRecord;
    }

    @Override
    public final void setFirstRecord(StateRecordBase value) {
        this.firstRecord = (ListRecord) value;
    }

    @Override
    public final StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        // Returns no merged record, so writes to this list from two snapshots are never combined
        // into one.
        return null;
    }

    /**
     * Every read method below goes through here, so each read sees the version that belongs to the
     * snapshot current at the call.
     */
    public final ListRecord readableRecord() {
        return (ListRecord) v12.readable(firstRecord, this);
    }

    public final SnapshotList toList() {
        return readableRecord().list;
    }

    /** Applies edit to a copy of the current list and stores the result; returns edit's result. */
    private Object mutate(kotlin.jvm.functions.Function1<List, Object> edit) {
        // Repeats until a write lands. Each pass reads the list and its count under
        // ListWrapper.LOCK, then runs edit on a copy outside the locks. It installs the copy only
        // if the count still matches what was read, so edit may run more than once and must not
        // depend on running once.
        while (true) {
            SnapshotList current;
            int modification;
            synchronized (ListWrapper.LOCK) {
                ListRecord record = (ListRecord) v12.current(firstRecord);
                current = record.list;
                modification = record.modification;
            }
            List copy = current.builder();
            Object result = edit.invoke(copy);
            // An edit that left the list equal by both equals and item identity writes nothing and
            // reports no write; for example, remove of an absent element just returns false.
            if (copy.equals(current) && sameItems(copy, current)) {
                return result;
            }
            SnapshotList edited = SnapshotList.of(copy);
            SnapshotHandle snapshot;
            boolean updated;
            synchronized (v12.LOCK) {
                snapshot = v12.current();
                ListRecord writable = (ListRecord) v12.writableRecord(firstRecord, this, snapshot);
                synchronized (ListWrapper.LOCK) {
                    // A changed count means another write landed after the read; this pass's copy
                    // is dropped and the loop edits the newer list again.
                    updated = writable.modification == modification;
                    if (updated) {
                        // structuralChange rises only when the size changes, so set raises
                        // modification alone; add and remove raise both.
                        if (writable.list.size() != edited.size()) {
                            writable.structuralChange++;
                        }
                        writable.list = edited;
                        writable.modification++;
                    }
                }
            }
            v12.notifyWrite(snapshot, this);
            if (updated) {
                return result;
            }
        }
    }

    /** Identity comparison, so replacing an item by an equal but different object is still a write. */
    private static boolean sameItems(List a, List b) {
        // Called only after equals has held, so both lists have the same size and every index here
        // is in range for b.
        for (int i = 0; i < a.size(); i++) {
            if (a.get(i) != b.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int size() {
        return toList().size();
    }

    @Override
    public final boolean isEmpty() {
        return toList().isEmpty();
    }

    public final boolean isNotEmpty() {
        return !isEmpty();
    }

    @Override
    public final boolean contains(Object o) {
        return toList().contains(o);
    }

    @Override
    public final boolean containsAll(Collection c) {
        return toList().containsAll(c);
    }

    @Override
    public final Object get(int index) {
        return toList().get(index);
    }

    @Override
    public final int indexOf(Object o) {
        return toList().indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return toList().lastIndexOf(o);
    }

    @Override
    public final Object[] toArray() {
        return toList().toArray();
    }

    @Override
    public final Object[] toArray(Object[] a) {
        return toList().toArray(a);
    }

    /**
     * Each writer returns what the same call returns on a plain java.util.List, taken from the
     * copy inside mutate; the Boolean casts rely on those calls returning booleans.
     */
    @Override
    public final boolean add(Object element) {
        return (Boolean) mutate(list -> list.add(element));
    }

    @Override
    public final void add(int index, Object element) {
        mutate(list -> {
            list.add(index, element);
            return null;
        });
    }

    @Override
    public final boolean addAll(Collection c) {
        return (Boolean) mutate(list -> list.addAll(c));
    }

    @Override
    public final boolean addAll(int index, Collection c) {
        return (Boolean) mutate(list -> list.addAll(index, c));
    }

    @Override
    public final boolean remove(Object o) {
        return (Boolean) mutate(list -> list.remove(o));
    }

    @Override
    public final Object remove(int index) {
        return mutate(list -> list.remove(index));
    }

    @Override
    public final boolean removeAll(Collection c) {
        return (Boolean) mutate(list -> list.removeAll(c));
    }

    @Override
    public final boolean retainAll(Collection c) {
        return (Boolean) mutate(list -> list.retainAll(c));
    }

    @Override
    public final Object set(int index, Object element) {
        return mutate(list -> list.set(index, element));
    }

    @Override
    public final void clear() {
        mutate(list -> {
            list.clear();
            return null;
        });
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new Iter(this, index);
    }

    @Override
    public final List subList(int from, int to) {
        return toList().subList(from, to);
    }

    @Override
    public String toString() {
        // Prints as SnapshotStateList(value=[...])@ followed by the hash code.
        return "SnapshotStateList(value=" + toList() + ")@" + hashCode();
    }

    /** A list iterator that writes through and fails when the list changed under it. */
    static final class Iter implements IteratorView, StateListIterator {
        private final TrackedList list;
        private int index;
        /**
         * Index of the item the latest next or previous returned; it is -1 at the start and after
         * remove or add, so remove and set throw until next or previous is called again.
         */
        private int last = -1;
        private int modification;

        Iter(TrackedList list, int index) {
            this.list = list;
            this.index = index;
            // The count saved here is what check compares against; any write not made through this
            // iterator makes the next check throw ConcurrentModificationException.
            this.modification = ListWrapper.modificationCount(list);
        }

        private void check() {
            if (ListWrapper.modificationCount(list) != modification) {
                throw new java.util.ConcurrentModificationException();
            }
        }

        @Override
        public boolean hasNext() {
            return index < list.size();
        }

        @Override
        public Object next() {
            check();
            int i = index;
            ListWrapper.checkIndex(i, list.size());
            last = i;
            index = i + 1;
            return list.get(i);
        }

        @Override
        public boolean hasPrevious() {
            return index > 0;
        }

        @Override
        public Object previous() {
            check();
            // Steps back one: with index 3, this returns item 2 and leaves both index and last at
            // 2.
            int i = index - 1;
            ListWrapper.checkIndex(i, list.size());
            last = i;
            index = i;
            return list.get(i);
        }

        @Override
        public int nextIndex() {
            return index;
        }

        @Override
        public int previousIndex() {
            return index - 1;
        }

        @Override
        public void remove() {
            check();
            if (last < 0) {
                throw new IllegalStateException();
            }
            list.remove(last);
            // The cursor drops to the removed slot: after next from index 2 (last 2, index 3),
            // remove leaves index 2, so the following next returns the item that moved into slot
            // 2.
            index = last;
            last = -1;
            // The iterator's own write changed the count, so it saves the new one to keep its next
            // check from throwing.
            modification = ListWrapper.modificationCount(list);
        }

        @Override
        public void set(Object element) {
            check();
            if (last < 0) {
                throw new IllegalStateException();
            }
            list.set(last, element);
            modification = ListWrapper.modificationCount(list);
        }

        @Override
        public void add(Object element) {
            check();
            // Inserts at the cursor and steps past it: with index 1, the new item takes slot 1,
            // index becomes 2, and next returns the item that was at slot 1.
            list.add(index, element);
            index++;
            last = -1;
            modification = ListWrapper.modificationCount(list);
        }
    }
}
