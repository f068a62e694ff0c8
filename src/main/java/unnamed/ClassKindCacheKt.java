/*
 * Exposes one shared KindCache, built with argument 0, and a factory for new ones.
 */
package unnamed;

public abstract class ClassKindCacheKt {
    public static final KindCache sharedCache = new KindCache(0);

    public static final KindCache createCache() {
        return new KindCache();
    }
}
