package unnamed;

/**
 * kotlinx.coroutines.internal.LimitedDispatcher: runs blocks on another dispatcher, at most
 * parallelism of them at once (kotlinx's limitedParallelism of the dispatcher it stands for).
 */
public class ParallelismLimiter extends Dispatcher {
    public final Dispatcher dispatcher;
    public final int parallelism;
    private final kotlinx.coroutines.CoroutineDispatcher limited;

    public ParallelismLimiter(Dispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        kotlin.coroutines.CoroutineContext base = CoroutineBridge.kotlinDispatcher(dispatcher);
        this.limited = ((kotlinx.coroutines.CoroutineDispatcher) base).limitedParallelism(parallelism, null);
    }

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        limited.dispatch(CoroutineBridge.toKotlin(context), runnable);
    }

    @Override
    public String toString() {
        return dispatcher + ".limitedParallelism(" + parallelism + ")";
    }
}
