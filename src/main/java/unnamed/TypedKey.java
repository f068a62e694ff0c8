package unnamed;

/**
 * kotlin.coroutines.AbstractCoroutineContextKey: a key for an element that is also found under a
 * base key (a dispatcher under the interceptor key). safeCast returns the element as this key's
 * type, or null.
 */
public class TypedKey implements ElementKey {
    public final ElementKey baseKey;
    public final kotlin.jvm.functions.Function1 safeCast;
    /** The key a key of this key stands under: the base key's own top key. */
    public final ElementKey topmostKey;

    public TypedKey(ElementKey baseKey, kotlin.jvm.functions.Function1 safeCast) {
        this.baseKey = baseKey;
        this.safeCast = safeCast;
        this.topmostKey = baseKey instanceof TypedKey ? ((TypedKey) baseKey).topmostKey : baseKey;
    }

    /** True for this key and for the key it is based on. */
    public final boolean isSubKey(ElementKey key) {
        return key == this || key == this.topmostKey;
    }

    /** The element cast to this key's type, or null when it is not one. */
    public final CoroutineElement tryCast(CoroutineElement element) {
        return (CoroutineElement) this.safeCast.invoke(element);
    }
}
