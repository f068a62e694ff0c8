// Stand-in for kotlin.coroutines.AbstractCoroutineContextKey: a context key that stands for a
// family of keys (a base key and its sub keys), so lookups by it are filtered.
package unnamed;

public interface FilterableKey extends ElementKey {
    /** Whether key is this key or one of its sub keys. */
    boolean isSubKey(ElementKey key);
}
