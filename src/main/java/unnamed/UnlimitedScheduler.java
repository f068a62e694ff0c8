package unnamed;

/**
 * kotlinx.coroutines.scheduling.UnlimitedIoScheduler: the pool behind Dispatchers.IO, here kotlinx's
 * own; limited(n) gives a view of it that runs at most n blocks at once.
 */
public class UnlimitedScheduler extends Dispatcher {
    public static final UnlimitedScheduler INSTANCE = new UnlimitedScheduler();

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        kotlinx.coroutines.Dispatchers.getIO().dispatch(CoroutineBridge.toKotlin(context), runnable);
    }

    public final Dispatcher limited(int parallelism) {
        return new ParallelismLimiter(this, parallelism);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
