package unnamed;

/**
 * An entry of a tracking table. As a snapshot observer's scope entry it holds the objects read
 * (set) and the callback run when one of them changes; as a sized item it holds its size.
 */
public class Entry {
    public ObjectSet set;
    public ValueCallback callback;
    public long size;

    public Entry(ObjectSet set, ValueCallback callback) {
        this.set = set;
        this.callback = callback;
    }

    public Entry(long size) {
        this.size = size;
    }
}
