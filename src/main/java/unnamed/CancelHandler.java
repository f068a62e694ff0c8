package unnamed;

/**
 * The cancellation handler of an awaitPointerEventScope call (kind 5): when the caller is cancelled,
 * the handler coroutine's wait for a frame is cancelled too.
 */
public final class CancelHandler implements kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> {
    public final Object target;
    public final byte kind;

    public CancelHandler(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (target instanceof CoroutineScope2) {
            ((CoroutineScope2) target).cancel(cause);
        }
        return kotlin.Unit.INSTANCE;
    }
}
