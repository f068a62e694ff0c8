package unnamed;

/**
 * A kotlinx CoroutineDispatcher seen as the app's Dispatcher, so the app's own machinery (which
 * reads the interceptor of a context as a Dispatcher) works on kotlinx contexts: dispatchTo and
 * isDispatchNeeded go to the kotlinx dispatcher. CoroutineBridge hands these out.
 */
public final class KotlinDispatcherRef extends Dispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public KotlinDispatcherRef(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public boolean isDispatchNeeded(Context2 context) {
        return dispatcher.isDispatchNeeded(CoroutineBridge.toKotlin(context));
    }

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        dispatcher.dispatch(CoroutineBridge.toKotlin(context), runnable);
    }

    @Override
    public String toString() {
        return dispatcher.toString();
    }
}
