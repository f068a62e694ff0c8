/*
 * Wraps a Context2 together with a Throwable, and forwards each context operation (combining,
 * removing a key, folding, looking up an element) unchanged to the wrapped context, so the error
 * is carried along but never read by these methods.
 */
package unnamed;

public final class ContextWithError implements Context2 {
    public final Context2 delegate;
    public final Throwable error;

    public ContextWithError(Context2 context, Throwable error) {
        this.delegate = context;
        this.error = error;
    }

    @Override
    public final Context2 plusContext(Context2 context) {
        // The delegate's result is returned as is, so the wrapper and its error are not part of
        // the combined context.
        Context2 result = delegate.plusContext(context);
        return result;
    }

    @Override
    public final Context2 minusKeyContext(ElementKey key) {
        Context2 result = delegate.minusKeyContext(key);
        return result;
    }

    @Override
    public final Object foldContext(BinaryLambda operation, Object initialValue) {
        Object result = delegate.foldContext(operation, initialValue);
        return result;
    }

    @Override
    public final CoroutineElement getElement(ElementKey key) {
        CoroutineElement result = delegate.getElement(key);
        return result;
    }
}
