// Stand-in for the composition local a CacheOwner reads its key from (TaggedSupplier kind 2; the
// library local is not identified): nothing here provides it, so it reads null and the owner keeps
// no cached entry.
package unnamed;

public final class CacheKeyLocal {
    public static final ProvidableLocal LOCAL = new ProvidableLocal((kotlin.jvm.functions.Function0<Object>) () -> null, (byte) 1);

    private CacheKeyLocal() {
    }
}
