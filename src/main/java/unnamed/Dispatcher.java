/*
 * Base coroutine dispatcher that is also a context element under the interceptor key. get and
 * minusKey accept either that plain key or a typed key based on it, and let the typed key's cast
 * decide membership. By default dispatch goes to a shared IO dispatcher, and limitedParallelism
 * wraps this dispatcher in a limiter after checking the count.
 */
package unnamed;

public abstract class Dispatcher extends ContextElement implements CoroutineElement {

    /**
     * Typed key rooted at the interceptor key; its safe cast decides which elements count as
     * dispatchers.
     */
    public static final TypedKey ROOT_KEY = new TypedKey(Keys.INTERCEPTOR_KEY, new CastFunctions((byte) 5));

    public Dispatcher() {
        super(Keys.INTERCEPTOR_KEY);
    }

    public boolean isDispatchNeeded(Context2 context) {
        // Every dispatcher reports that dispatch is needed, except instances of
        // UnconfinedDispatcher.
        return !(this instanceof UnconfinedDispatcher);
    }

    public Dispatcher limitedParallelism(int parallelism) {
        PackingKt.checkParallelism(parallelism);
        return new ParallelismLimiter(this, parallelism);
    }

    @Override
    public final CoroutineElement get(ElementKey key) {
        if (key instanceof TypedKey) {
            TypedKey typedKey = (TypedKey) key;
            ElementKey ownKey = this.key;
            // A typed key matches only when it is this element's own key or has it as its base.
            if (ownKey != typedKey && typedKey.baseKey != ownKey) {
                return null;
            }
            // Even with a matching key, this is returned only if the cast accepts it; a null cast
            // result falls through to null.
            CoroutineElement element = (CoroutineElement) typedKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (Keys.INTERCEPTOR_KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public final Context2 minusKey(ElementKey key) {
        if (key instanceof TypedKey) {
            TypedKey typedKey = (TypedKey) key;
            ElementKey ownKey = this.key;
            if (ownKey != typedKey && typedKey.baseKey != ownKey) {
                return this;
            }
            if ((CoroutineElement) typedKey.safeCast.invoke(this) == null) {
                return this;
            }
        } else if (Keys.INTERCEPTOR_KEY != key) {
            return this;
        }
        // Removing a matching key leaves an empty context, since this element is the only one it
        // holds.
        return EmptyContext.INSTANCE;
    }

    @Override
    public String toString() {
        String simpleName = this.getClass().getSimpleName();
        StringBuilder sb = new StringBuilder(simpleName);
        return sb.append('@').append(Helpers.hexAddress(this)).toString();
    }

    public void dispatchTo(Context2 context, Runnable runnable) {
        // The default forwards to IoDispatcher.limitedDispatcher, whatever this dispatcher is.
        IoDispatcher.limitedDispatcher.dispatchTo(context, runnable);
    }
}
