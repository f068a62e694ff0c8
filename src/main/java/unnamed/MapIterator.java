/*
 * Iterates a snapshot map's entries one entry ahead: advance moves the pending entry into h and
 * reads the following one into next, so hasNext only tests next. The constructor stores the
 * record's modification count in g. remove and setValue check that count first, make their write,
 * then store the new count, so the iterator's own writes do not trip the check.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * Iterator over a snapshot state map (SnapshotStateMap's StateMapIterator): walks the entries of
 * the record read when it was made and yields entries (kind 0), keys (1) or values (2). remove and
 * an entry's setValue write through to the map; a change made elsewhere in between throws
 * ConcurrentModificationException.
 */
public class MapIterator extends d42 implements Iterator {
    public final ExpressionMap map;
    public final Iterator iterator;
    public final byte kind;
    public Map.Entry next;

    public MapIterator(ExpressionMap map, Iterator iterator, byte kind) {
        super(map);
        this.map = map;
        this.iterator = iterator;
        this.kind = kind;
        this.g = map.readableRecord().modification;
        // Primes next with the first entry; h stays null because next was still null, so remove
        // before any call to next() throws IllegalStateException.
        advance();
    }

    private void advance() {
        h = next;
        next = iterator.hasNext() ? (Map.Entry) iterator.next() : null;
    }

    private void checkModification() {
        if (map.readableRecord().modification != g) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return next != null;
    }

    @Override
    public Object next() {
        switch (kind) {
            case 0: {
                // For entries, advance first and return the entry now in h; past the end both are
                // null, so exhaustion throws IllegalStateException here rather than
                // NoSuchElementException.
                advance();
                Map.Entry entry = h;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                return new WriteThroughEntry(entry.getKey(), entry.getValue());
            }
            default: {
                Map.Entry entry = next;
                if (entry == null) {
                    throw new NoSuchElementException();
                }
                // Keys and values read next before advancing: with entries a, b, the first call
                // returns a's part and leaves h at a and next at b.
                advance();
                return kind == 1 ? entry.getKey() : entry.getValue();
            }
        }
    }

    @Override
    public void remove() {
        checkModification();
        Map.Entry entry = h;
        if (entry == null) {
            throw new IllegalStateException();
        }
        map.remove(entry.getKey());
        // Clearing h makes a second remove without a call to next() in between throw
        // IllegalStateException.
        h = null;
        g = map.readableRecord().modification;
    }

    /** An entry whose setValue writes the new value into the map. */
    final class WriteThroughEntry implements Map.Entry, MutableEntryMarker {
        private final Object key;
        private Object value;

        WriteThroughEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object setValue(Object newValue) {
            checkModification();
            Object old = value;
            ((Map) map).put(key, newValue);
            // The entry keeps the new value too, so later getValue, equals and hashCode reflect
            // the write.
            value = newValue;
            g = map.readableRecord().modification;
            return old;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Map.Entry && java.util.Objects.equals(((Map.Entry) other).getKey(), key)
                    && java.util.Objects.equals(((Map.Entry) other).getValue(), value);
        }

        @Override
        public int hashCode() {
            // Same hash rule as Map.Entry: the key's hash XOR the value's hash, with null hashing
            // to 0.
            return java.util.Objects.hashCode(key) ^ java.util.Objects.hashCode(value);
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }
}
