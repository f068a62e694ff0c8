package unnamed;

/**
 * An insertion-ordered persistent set (kotlinx PersistentOrderedSet): each key maps to Links to its
 * neighbours in entries; firstKey and lastKey end the chain (Keys.END_MARKER when empty).
 */
public final class OrderedMap {
    public final Object firstKey;
    public final Object lastKey;
    public final PersistentMap entries;

    public OrderedMap(Object firstKey, Object lastKey, PersistentMap entries) {
        this.firstKey = firstKey;
        this.lastKey = lastKey;
        this.entries = entries;
    }

    public int size() {
        return entries.size;
    }
}
