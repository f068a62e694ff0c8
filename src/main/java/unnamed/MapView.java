/*
 * Live Set view over an ExpressionMap, holding its entries, keys or values. Lookups, size,
 * clearing and single removals go straight to the map. Bulk removals copy the current map record,
 * edit the copy and commit it against the modification count they read, retrying until a commit
 * succeeds. Adding is never supported, so the view can only shrink the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

// kind 0 views the entries, 1 the keys, any other the values
public final class MapView implements Set, MutableSetMarker {
    /**
     * Fixed at construction. Every switch below treats 0 and 1 specially and handles any other
     * value as the values view.
     */
    public final byte kind;
    /**
     * The backing map. The view keeps no copy of its own, so changes made through either side show
     * in the other.
     */
    public final ExpressionMap map;

    public MapView(ExpressionMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        // Every kind rejects additions through CharUtils.throwUnsupported, whatever element is
        // passed.
        byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                CharUtils.throwUnsupported();
                throw null;
            } else {
                CharUtils.throwUnsupported();
                throw null;
            }
        } else {
            Map.Entry entry = (Map.Entry) element;
            CharUtils.throwUnsupported();
            throw null;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        byte kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                CharUtils.throwUnsupported();
                throw null;
            } else {
                CharUtils.throwUnsupported();
                throw null;
            }
        } else {
            CharUtils.throwUnsupported();
            throw null;
        }
    }

    @Override
    public final void clear() {
        // Clears the whole backing map, whichever kind this view is.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                boolean found;
                // Only entries not marked MappedMarker, or marked MutableEntryMarker as well, are
                // looked up. Such an entry counts as present when the map's value for its key
                // equals its value: (a, 1) is found in {a=1} but not in {a=2}.
                if (element instanceof Map.Entry && (!(element instanceof MappedMarker) || element instanceof MutableEntryMarker)) {
                    Map.Entry entry = (Map.Entry) element;
                    found = Equality.areEqual(expressionMap.get(entry.getKey()), entry.getValue());
                } else {
                    found = false;
                }
                return found;
            }
            case 1: {
                // Keys view: membership is key presence in the map.
                return expressionMap.containsKey(element);
            }
            default: {
                // Values view: membership is any key mapping to an equal value.
                return expressionMap.containsValue(element);
            }
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        boolean found;
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                Iterable entries = (Iterable) collection;
                // An empty argument is contained trivially. Otherwise the loop stops at the first
                // element that is missing and returns false.
                if (entries instanceof Collection && ((Collection) entries).isEmpty()) {
                    return true;
                }
                Iterator iterator = entries.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    // Each element is cast to Map.Entry, so a non-entry element throws a
                    // ClassCastException.
                    found = this.contains(((Map.Entry) iterator.next()));
                }
                while (found);
                return false;
            }
            case 1: {
                Iterable keys = (Iterable) collection;
                // Same early return for empty input; each key is then checked with containsKey.
                if (keys instanceof Collection && ((Collection) keys).isEmpty()) {
                    return true;
                }
                Iterator iterator = keys.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    found = expressionMap.containsKey(iterator.next());
                }
                while (found);
                return false;
            }
            default: {
                Iterable values = (Iterable) collection;
                // Same early return for empty input; each value is then checked with
                // containsValue.
                if (values instanceof Collection && ((Collection) values).isEmpty()) {
                    return true;
                }
                Iterator iterator = values.iterator();
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }
                    found = expressionMap.containsValue(iterator.next());
                }
                while (found);
                return false;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                // All three kinds walk the entry set of the currently readable record. The byte
                // passed to MapIterator equals this view's kind, and 2 stands for any values kind.
                return new MapIterator(expressionMap, ((EntrySetView) expressionMap.readableRecord().map.entrySet()).iterator(), (byte) 0);
            }
            case 1: {
                return new MapIterator(expressionMap, ((EntrySetView) expressionMap.readableRecord().map.entrySet()).iterator(), (byte) 1);
            }
            default: {
                return new MapIterator(expressionMap, ((EntrySetView) expressionMap.readableRecord().map.entrySet()).iterator(), (byte) 2);
            }
        }
    }

    @Override
    public final boolean remove(Object element) {
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                // Removes by the entry's key once it passes the same marker filter as contains.
                // The value is not compared, so removing (a, 9) from {a=1} drops a.
                return element instanceof Map.Entry && (!(element instanceof MappedMarker) || element instanceof MutableEntryMarker)
                        && expressionMap.remove(((Map.Entry) element).getKey()) != null;
            }
            case 1: {
                // Keys view: the result is true when the map returned a non-null old value for the
                // key.
                return expressionMap.remove(element) != null;
            }
            default: {
                // Finds the first entry, in iteration order, whose value equals the element, and
                // removes only that key. For example, remove(1) on {a=1, b=1} drops whichever of a
                // or b comes first and keeps the other.
                Iterator iterator = expressionMap.entries.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!Equality.areEqual(((Map.Entry) match).getValue(), element));
                Map.Entry entry = (Map.Entry) match;
                // When no value matched, the map is left unchanged.
                if (entry == null) {
                    return false;
                }
                expressionMap.remove(entry.getKey());
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                Iterator iterator = collection.iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Removes each given entry's key without comparing values. removed becomes
                    // true at the first removal that returned a value and stays true.
                    if (expressionMap.remove(((Map.Entry) element).getKey()) == null && !removed) {
                    }
                    else {
                        removed = true;
                    }
                }
                return removed;
            }
            case 1: {
                Iterator iterator = ((Iterable) collection).iterator();
                boolean removed = false;
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // Same accumulation for plain keys: one successful removal is enough to return
                    // true.
                    if (expressionMap.remove(element) == null && !removed) {
                    }
                    else {
                        removed = true;
                    }
                }
                return removed;
            }
            default: {
                // Turns the argument into a set, so each entry's value is tested with a set
                // lookup.
                Set valueSet = CollectionUtils.toSet(((Iterable) collection));
                boolean removed = false;
                boolean updated;
                do {
                    MapEditState current;
                    int modification;
                    // Reads the current record's map and modification count together under the
                    // lock, so the edit below starts from one consistent version.
                    synchronized (CharUtils.lock) {
                        MapRecord record = (MapRecord) SnapshotOps.current(expressionMap.firstRecord);
                        current = record.map;
                        modification = record.modification;
                    }
                    current.getClass();
                    // Edits a builder over that version, leaving the live map untouched until the
                    // commit.
                    MapEditor editor = current.builder();
                    Iterator iterator = expressionMap.entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Every entry whose value is in the set goes, so several keys sharing one
                        // value are all removed, unlike with single remove.
                        if (valueSet.contains(entry.getValue())) {
                            editor.remove(entry.getKey());
                            removed = true;
                        }
                    }
                    MapEditState edited = editor.build();
                    // An edit that changed nothing returns at once, with no write and no write
                    // notification.
                    if (Equality.areEqual(edited, current)) {
                        return removed;
                    }
                    MapRecord firstRecord = expressionMap.firstRecord;
                    Trigger snapshot;
                    synchronized (SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot();
                        // tryUpdate is given the modification count read above. When it returns
                        // false, the loop repeats the read, edit and commit from a fresh record.
                        updated = ExpressionMap.tryUpdate((MapRecord) SnapshotOps.writableRecord(firstRecord, expressionMap, snapshot), modification, edited);
                    }
                    // Notifies the snapshot of the write after the lock is released. This runs on
                    // every attempt, failed commits included.
                    SnapshotOps.notifyWrite(snapshot, expressionMap);
                }
                while (!updated);
                return removed;
            }
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        byte kind = this.kind;
        ExpressionMap expressionMap = this.map;
        switch (kind) {
            case 0: {
                Iterable iterable = (Iterable) collection;
                // Sizes the lookup map from the argument's size, never below a capacity of 16.
                int capacity = MapBuilders.mapCapacity(CollectionUtils2.sizeOrDefault(iterable));
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap retained = new LinkedHashMap(capacity);
                // Copies the wanted entries into a key-to-value map. If two entries share a key,
                // the later value wins.
                for (Object element : iterable) {
                    Map.Entry entry = (Map.Entry) element;
                    retained.put(entry.getKey(), entry.getValue());
                }
                boolean removed = false;
                boolean updated;
                do {
                    MapEditState current;
                    int modification;
                    synchronized (CharUtils.lock) {
                        MapRecord record = (MapRecord) SnapshotOps.current(expressionMap.firstRecord);
                        current = record.map;
                        modification = record.modification;
                    }
                    current.getClass();
                    MapEditor editor = current.builder();
                    Iterator iterator = expressionMap.entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Keeps an entry only if its key is wanted with an equal value. Retaining
                        // [(a, 1)] drops b from {a=1, b=2}, and drops a from {a=2}.
                        if (!retained.containsKey(entry.getKey()) || !Equality.areEqual(retained.get(entry.getKey()), entry.getValue())) {
                            editor.remove(entry.getKey());
                            removed = true;
                        }
                    }
                    MapEditState edited = editor.build();
                    // Same lock-read, edit, compare and retrying commit as removeAll uses for
                    // values.
                    if (Equality.areEqual(edited, current)) {
                        return removed;
                    }
                    MapRecord firstRecord = expressionMap.firstRecord;
                    Trigger snapshot;
                    synchronized (SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot();
                        updated = ExpressionMap.tryUpdate((MapRecord) SnapshotOps.writableRecord(firstRecord, expressionMap, snapshot), modification, edited);
                    }
                    SnapshotOps.notifyWrite(snapshot, expressionMap);
                }
                while (!updated);
                return removed;
            }
            case 1: {
                // Keys view: retainMatching keeps the keys present in the collection.
                return this.retainMatching(collection);
            }
            default: {
                Set valueSet = CollectionUtils.toSet(((Iterable) collection));
                boolean removed = false;
                boolean updated;
                do {
                    MapEditState current;
                    int modification;
                    synchronized (CharUtils.lock) {
                        MapRecord record = (MapRecord) SnapshotOps.current(expressionMap.firstRecord);
                        current = record.map;
                        modification = record.modification;
                    }
                    current.getClass();
                    MapEditor editor = current.builder();
                    Iterator iterator = expressionMap.entries.iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        // Keeps only entries whose value appears in the argument, so an empty
                        // argument removes every entry.
                        if (!valueSet.contains(entry.getValue())) {
                            editor.remove(entry.getKey());
                            removed = true;
                        }
                    }
                    MapEditState edited = editor.build();
                    if (Equality.areEqual(edited, current)) {
                        return removed;
                    }
                    MapRecord firstRecord = expressionMap.firstRecord;
                    Trigger snapshot;
                    synchronized (SnapshotOps.lock) {
                        snapshot = SnapshotOps.currentSnapshot();
                        updated = ExpressionMap.tryUpdate((MapRecord) SnapshotOps.writableRecord(firstRecord, expressionMap, snapshot), modification, edited);
                    }
                    SnapshotOps.notifyWrite(snapshot, expressionMap);
                }
                while (!updated);
                return removed;
            }
        }
    }

    /**
     * Retains the entries whose key is in the given collection, using the same optimistic commit
     * loop as the entry and value variants. Retaining [a] on {a=1, b=2} leaves {a=1} and returns
     * true.
     */
    private final boolean retainMatching(Collection collection) {
        Set keySet = CollectionUtils.toSet(((Iterable) collection));
        ExpressionMap expressionMap = this.map;
        boolean removed = false;
        boolean updated;
        do {
            MapEditState current;
            int modification;
            synchronized (CharUtils.lock) {
                MapRecord record = (MapRecord) SnapshotOps.current(expressionMap.firstRecord);
                current = record.map;
                modification = record.modification;
            }
            current.getClass();
            MapEditor editor = current.builder();
            Iterator iterator = expressionMap.entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                if (!keySet.contains(entry.getKey())) {
                    editor.remove(entry.getKey());
                    removed = true;
                }
            }
            MapEditState edited = editor.build();
            // An unchanged copy means every key was wanted, so nothing is written.
            if (Equality.areEqual(edited, current)) {
                return removed;
            }
            MapRecord firstRecord = expressionMap.firstRecord;
            Trigger snapshot;
            synchronized (SnapshotOps.lock) {
                snapshot = SnapshotOps.currentSnapshot();
                updated = ExpressionMap.tryUpdate((MapRecord) SnapshotOps.writableRecord(firstRecord, expressionMap, snapshot), modification, edited);
            }
            SnapshotOps.notifyWrite(snapshot, expressionMap);
        }
        while (!updated);
        return removed;
    }

    @Override
    public final int size() {
        // Every kind reports the map's entry count, since each view has exactly one element per
        // entry.
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        // Built by CharUtils from this view, so the array holds entries, keys or values to match
        // kind.
        return CharUtils.collectionToArray(this);
    }

    @Override
    public final Object[] toArray(Object[] array) {
        return CharUtils.collectionToArrayInto(this, array);
    }
}
