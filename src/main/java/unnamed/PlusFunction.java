package unnamed;

/**
 * The fold step of CoroutineContext.plus (kind 20): adds one element of the right-hand context to
 * the accumulated context, replacing an element with the same key, and keeps the continuation
 * interceptor last so it is found fastest.
 */
public final class PlusFunction implements BinaryLambda {
    public final byte kind;

    public PlusFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        if (kind != 20) {
            throw new IllegalStateException("PlusFunction kind " + kind);
        }
        Context2 acc = (Context2) accumulated;
        CoroutineElement added = (CoroutineElement) element;
        Context2 removed = acc.minusKeyContext(added.getKey());
        if (removed == EmptyContext.INSTANCE) {
            return added;
        }
        CoroutineElement interceptor = removed.getElement(ContextKeys.INTERCEPTOR);
        if (interceptor == null) {
            return new ChainedMap(added, removed);
        }
        Context2 left = removed.minusKeyContext(ContextKeys.INTERCEPTOR);
        if (left == EmptyContext.INSTANCE) {
            return new ChainedMap(interceptor, added);
        }
        return new ChainedMap(interceptor, new ChainedMap(added, left));
    }
}
