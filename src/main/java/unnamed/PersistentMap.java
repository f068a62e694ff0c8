package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;

/**
 * An immutable hash map (kotlinx PersistentHashMap) under the app's name: root is its trie, size
 * its entry count; put gives a new map and leaves this one as it was. Delegates to the persistent
 * collections the Compose runtime carries.
 */
public final class PersistentMap {
    public static final PersistentMap EMPTY = new PersistentMap((PersistentHashMap) ExtensionsKt.persistentHashMapOf());

    public final PersistentHashMap map;
    public final TrieNode root;
    public final int size;

    public PersistentMap(PersistentHashMap map) {
        this.map = map;
        this.root = new TrieNode(map.getNode$runtime());
        this.size = map.size();
    }

    public PersistentMap(TrieNode root, int size) {
        this.map = new PersistentHashMap(root.node, size);
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return map.get(key);
    }

    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    public PersistentMap put(Object key, Object value) {
        PersistentHashMap updated = map.put(key, value);
        return updated == map ? this : new PersistentMap(updated);
    }

    public String toString() {
        return map.toString();
    }
}
