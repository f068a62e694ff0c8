// Stand-in for a Compose UI modifier node that caches an entry built from a composition local's value (the key): both are cleared together.
package unnamed;

public abstract class CacheOwner extends ModifierNode {
    /** The key read from the composition local, or null when it has none. */
    public CacheKey cacheKey;
    /** The entry built from cacheKey, or null when there is no key. */
    public CacheEntry cacheEntry;
}
