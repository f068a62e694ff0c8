package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * kotlinx.coroutines.DefaultExecutor: the thread that times delays when the dispatcher has no
 * clock of its own. A delayed resume or task is handed back on this daemon thread.
 */
public final class DefaultExecutor implements Scheduler {
    public static final DefaultExecutor INSTANCE = new DefaultExecutor();

    private final ScheduledThreadPoolExecutor executor;

    private DefaultExecutor() {
        executor = new ScheduledThreadPoolExecutor(1, runnable -> {
            Thread thread = new Thread(runnable, "kotlinx.coroutines.DefaultExecutor");
            thread.setDaemon(true);
            return thread;
        });
        executor.setRemoveOnCancelPolicy(true);
    }

    @Override
    public void post(long delay, ResumeCallback callback) {
        executor.schedule(() -> callback.resumeWith(kotlin.Unit.INSTANCE), Math.max(0L, delay), TimeUnit.MILLISECONDS);
    }

    @Override
    public Handle schedule(long delay, Runnable runnable, Context2 context) {
        ScheduledFuture<?> future = executor.schedule(runnable, Math.max(0L, delay), TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }

    @Override
    public String toString() {
        return "DefaultExecutor";
    }
}
