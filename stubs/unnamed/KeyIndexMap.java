// Stand-in for Compose foundation's LazyLayoutKeyIndexMap: the index each item key has in one
// layout pass of a lazy layout (the item animator compares the previous and the current pass).
package unnamed;

public interface KeyIndexMap {
    /** The index of the item with this key, or -1 when the key is not in this pass. */
    int getIndex(Object key);

    /** The key of the item at index, or null when the index is outside this pass. */
    Object getKey(int index);

    /** The map of a pass with no items. */
    KeyIndexMap EMPTY = new KeyIndexMap() {
        @Override
        public int getIndex(Object key) {
            return -1;
        }

        @Override
        public Object getKey(int index) {
            return null;
        }
    };
}
