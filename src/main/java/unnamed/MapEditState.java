package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The immutable map a snapshot map's record holds (the runtime's PersistentMap): never changed
 * after it is built; builder() gives an editor whose build() makes the next version (the same
 * instance when nothing changed). Equal maps are equal by content.
 */
public final class MapEditState extends java.util.AbstractMap {
    public static final MapEditState EMPTY = new MapEditState(new LinkedHashMap());

    private final Map entries;

    private MapEditState(LinkedHashMap entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /** An editor over a copy of this map. */
    public MapEditor builder() {
        return new Editor(this);
    }

    @Override
    public java.util.Set entrySet() {
        return new EntrySetView(entries.entrySet());
    }

    @Override
    public Object get(Object key) {
        return entries.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public int size() {
        return entries.size();
    }

    /** The editor: a mutable copy; build() freezes it. */
    static final class Editor extends LinkedHashMap implements MapEditor {
        private final MapEditState origin;
        private boolean changed;

        Editor(MapEditState origin) {
            super(origin.entries);
            this.origin = origin;
        }

        @Override
        public Object put(Object key, Object value) {
            if (!containsKey(key) || !java.util.Objects.equals(get(key), value)) {
                changed = true;
            }
            return super.put(key, value);
        }

        @Override
        public Object remove(Object key) {
            if (containsKey(key)) {
                changed = true;
            }
            return super.remove(key);
        }

        @Override
        public void clear() {
            if (!isEmpty()) {
                changed = true;
            }
            super.clear();
        }

        @Override
        public MapEditState build() {
            return changed || !origin.entries.equals(this) ? new MapEditState(new LinkedHashMap(this)) : origin;
        }
    }
}
