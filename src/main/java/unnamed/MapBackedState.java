/*
 * Represents a map entry handed out while iterating a HashMapBuilder. Its setValue writes through
 * to the builder and leaves the iterator positioned where it was.
 */
package unnamed;

public final class MapBackedState extends KeyedEntry implements MutableEntryMarker {
    public final MapEntryIterator owner;
    public Object value;

    public MapBackedState(MapEntryIterator ownerMap, Object key, Object value) {
        super(key, value, (byte) 0);
        this.owner = ownerMap;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        Object prevValue = this.value;
        this.value = obj;
        MapBuilderIterator iterator = (MapBuilderIterator) this.owner.source;
        HashMapBuilder map = iterator.map;
        Object key = this.key;
        // If the key is no longer in the map, only this entry's copy of the value changes.
        if (!map.containsKey(key)) {
            return prevValue;
        }
        boolean hasCurrent = iterator.hasCurrent;
        if (hasCurrent) {
            if (!hasCurrent) {
                Log2.fail();
                return null;
            }
            // re-seek the iterator to the key it was positioned on before the write
            TrieNodeCursor cursor = iterator.path[iterator.pathIndex];
            Object currentKey = cursor.buffer[cursor.index];
            map.put(key, obj);
            // Because put may reshape the trie, the iterator's path is rebuilt from the root using
            // the saved key's hash (0 for a null key).
            iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, map.root, currentKey, 0);
        } else {
            map.put(key, obj);
        }
        // Adopting the map's modCount means this write does not count against the iterator's own
        // modification check.
        iterator.expectedModCount = map.modCount;
        return prevValue;
    }
}
