package unnamed;

/**
 * A node of a persistent hash map under the app's name: wraps the hash trie node of the persistent
 * collections the Compose runtime carries (kotlinx.collections.immutable). A change gives a new
 * node; an unchanged one is returned as is.
 */
public final class TrieNode {
    public final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode node;

    public TrieNode(androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode node) {
        this.node = node;
    }

    /** The node without key, this node when key is absent, null when nothing is left. */
    public TrieNode remove(int keyHash, int shift, Object key) {
        androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode result = node.remove(keyHash, key, shift);
        if (result == node) {
            return this;
        }
        return result == null ? null : new TrieNode(result);
    }

    public Object get(int keyHash, Object key, int shift) {
        return node.get(keyHash, key, shift);
    }
}
