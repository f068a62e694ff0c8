// Stand-in for the entry a CacheOwner builds from its key: the context, source, timestamp and options it was made for.
package unnamed;

public class CacheEntry {
    public final android.content.Context context;
    public final sx source;
    public final long timestamp;
    public final yd1 options;

    public CacheEntry(android.content.Context context, sx source, long timestamp, yd1 options) {
        this.context = context;
        this.source = source;
        this.timestamp = timestamp;
        this.options = options;
    }
}
