/*
 * Single shared executor that hands each submitted task to dispatchTo with the default context and
 * refuses to be closed. At class load it builds a limited dispatcher over the unlimited scheduler.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends AbstractCloseableResource implements Executor {
    public static final IoDispatcher INSTANCE;
    public static final Dispatcher limitedDispatcher;

    @Override
    public final void close() {
        // The shared instance can't be shut down; every close call throws.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatchTo(DispatchContext.DEFAULT, runnable);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }

    static {
        INSTANCE = new IoDispatcher();
        UnlimitedScheduler scheduler = UnlimitedScheduler.INSTANCE;
        int processors = Processors.availableProcessors;
        // Parallelism defaults to at least 64, or the processor count when higher
        limitedDispatcher = scheduler.limited(PackingKt.intProperty(processors > 64 ? processors : 64, 12, "kotlinx.coroutines.io.parallelism"));
    }
}
