/*
 * Iterator over an index-based map that returns itself as every Map.Entry. next advances index and
 * marks the entry valid. getKey, getValue, setValue, equals and hashCode then read or write the
 * map at that index, so an entry is only usable until the iterator moves. Entry calls made before
 * the first next or right after remove go to Check.illegalState. remove deletes at the current
 * index and moves both index and lastIndex back by one.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntryIterator implements Iterator, Map.Entry {

    public int index;

    public boolean entryValid;

    public int lastIndex;

    public final IndexedMap map;

    public MapEntryIterator(IndexedMap map) {
        this.map = map;
        // index -1 means nothing has been returned yet. For an empty map lastIndex is -1, so
        // hasNext is false at once.
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any Map.Entry with equal key and value at the current index, comparing nulls
        // safely.
        if (this.entryValid) {
            if (other instanceof Map.Entry) {
                Map.Entry entry = (Map.Entry) other;
                if (ObjectsUtil.areEqual(entry.getKey(), this.map.keyAt(this.index)) && ObjectsUtil.areEqual(entry.getValue(), this.map.valueAt(this.index))) {
                    return true;
                }
            }

            return false;
        }
        Check.illegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public final Object getKey() {
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        Check.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        Check.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final boolean hasNext() {
        // With size 3, lastIndex is 2. index values -1, 0 and 1 give true and 2 gives false, so
        // exactly three entries are returned.
        return this.index < this.lastIndex;
    }

    @Override
    public final int hashCode() {
        if (this.entryValid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // key hash XOR value hash, with null counted as 0, as Map.Entry requires.
            int hash = (key != null ? key.hashCode() : 0) ^ (value != null ? value.hashCode() : 0);
            return hash;
        }
        Check.illegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        Check.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (!this.entryValid) {
            throw new IllegalStateException();
        } else {
            // Both counters drop by one, which keeps lastIndex - index, the remaining count,
            // unchanged. entryValid false makes a second remove throw.
            this.map.removeAt(this.index);
            --this.index;
            --this.lastIndex;
            this.entryValid = false;
        }
    }

    @Override
    public final Object setValue(Object newValue) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, newValue);
        }
        Check.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public final String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}
