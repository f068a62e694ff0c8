package unnamed;

/**
 * kotlin.jvm.internal.TypeIntrinsics-style safe casts as a Function1, chosen by kind: kind 5 is
 * the dispatcher key's safeCast (`element as? CoroutineDispatcher`): the element when it is a
 * Dispatcher, else null.
 */
public final class CastFunctions implements ValueCallback {
    public final byte kind;

    public CastFunctions(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object element) {
        if (kind == 5) {
            return element instanceof Dispatcher ? element : null;
        }
        throw new IllegalStateException("CastFunctions kind " + kind);
    }
}
