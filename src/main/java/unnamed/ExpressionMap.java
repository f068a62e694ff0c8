package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * A snapshot map (SnapshotStateMap): a java.util.Map whose contents live in snapshot records, so
 * reads in a composition are observed and writes invalidate the readers. A write takes the current
 * map and its modification count, builds the edited map, and stores it with tryUpdate only if no
 * other writer got in first (else it retries). entries / keySet() / values() are views that
 * write through (removal only).
 */
public final class ExpressionMap extends StateObjectBase implements Map, h22 {
    public MapRecord firstRecord;
    public final Set entries = new View(this, 0);

    public ExpressionMap() {
        androidx.compose.runtime.snapshots.Snapshot snapshot = androidx.compose.runtime.snapshots.Snapshot.Companion.getCurrent();
        MapRecord record = new MapRecord(snapshot.getSnapshotId(), MapEditState.EMPTY);
        if (!(snapshot instanceof androidx.compose.runtime.snapshots.GlobalSnapshot)) {
            record.setNext$runtime(new MapRecord(1L, MapEditState.EMPTY));
        }
        this.firstRecord = record;
    }

    @Override
    public StateRecordBase getFirstRecord() {
        return firstRecord;
    }

    @Override
    public void setFirstRecord(StateRecordBase value) {
        this.firstRecord = (MapRecord) value;
    }

    /** Concurrent writes to a map conflict (the later apply fails), as in the runtime's map. */
    @Override
    public StateRecordBase mergeRecords(StateRecordBase previous, StateRecordBase current, StateRecordBase applied) {
        return null;
    }

    /** The record the current snapshot sees; the read is observed. */
    public MapRecord readableRecord() {
        return (MapRecord) v12.readable(firstRecord, this);
    }

    /** The map as the current snapshot sees it. */
    public MapEditState snapshot() {
        return readableRecord().map;
    }

    /** Stores map in record if nobody modified it since modification was read. */
    public static boolean tryUpdate(MapRecord record, int modification, MapEditState map) {
        synchronized (CharUtils.lock) {
            if (record.modification != modification) {
                return false;
            }
            record.map = map;
            record.modification++;
            return true;
        }
    }

    /** Applies edit to a copy of the current map and stores it; returns edit's result. */
    private Object mutate(kotlin.jvm.functions.Function1<MapEditor, Object> edit) {
        while (true) {
            MapEditState current;
            int modification;
            synchronized (CharUtils.lock) {
                MapRecord record = (MapRecord) v12.current(firstRecord);
                current = record.map;
                modification = record.modification;
            }
            MapEditor editor = current.builder();
            Object result = edit.invoke(editor);
            MapEditState edited = editor.build();
            if (edited == current) {
                return result;
            }
            SnapshotHandle snapshot;
            boolean updated;
            synchronized (v12.LOCK) {
                snapshot = v12.current();
                updated = tryUpdate((MapRecord) v12.writableRecord(firstRecord, this, snapshot), modification, edited);
            }
            v12.notifyWrite(snapshot, this);
            if (updated) {
                return result;
            }
        }
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public boolean isEmpty() {
        return snapshot().isEmpty();
    }

    @Override
    public boolean containsKey(Object key) {
        return snapshot().containsKey(key);
    }

    @Override
    public boolean containsValue(Object value) {
        return snapshot().containsValue(value);
    }

    @Override
    public Object get(Object key) {
        return snapshot().get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        return mutate(editor -> editor.put(key, value));
    }

    @Override
    public Object remove(Object key) {
        return mutate(editor -> editor.remove(key));
    }

    @Override
    public void putAll(Map map) {
        mutate(editor -> {
            editor.putAll(map);
            return null;
        });
    }

    @Override
    public void clear() {
        mutate(editor -> {
            editor.clear();
            return null;
        });
    }

    @Override
    public Set keySet() {
        return new View(this, 1);
    }

    @Override
    public Collection values() {
        return new View(this, 2);
    }

    /** A live view of the entries (0), keys (1) or values (2); iterator removal writes through. */
    static final class View extends java.util.AbstractSet {
        private final ExpressionMap map;
        private final int kind;

        View(ExpressionMap map, int kind) {
            this.map = map;
            this.kind = kind;
        }

        @Override
        public java.util.Iterator iterator() {
            java.util.Iterator entries = map.snapshot().entrySet().iterator();
            return new java.util.Iterator() {
                private Map.Entry last;

                @Override
                public boolean hasNext() {
                    return entries.hasNext();
                }

                @Override
                public Object next() {
                    last = (Map.Entry) entries.next();
                    return kind == 0 ? last : kind == 1 ? last.getKey() : last.getValue();
                }

                @Override
                public void remove() {
                    if (last == null) {
                        throw new IllegalStateException();
                    }
                    map.remove(last.getKey());
                    last = null;
                }
            };
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public void clear() {
            map.clear();
        }
    }

    @Override
    public Set entrySet() {
        return entries;
    }

    @Override
    public String toString() {
        return "SnapshotStateMap(value=" + snapshot() + ")@" + hashCode();
    }

    /** The readable record's modification count under its R8 spelling (h22.e().d). */
    @Override
    public h22.Readable e() {
        return new h22.Readable(readableRecord().modification);
    }
}
