package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.Continuation;

/**
 * kotlinx.coroutines.android.HandlerContext (Dispatchers.Main): runs blocks on Android's main
 * looper; immediate is the variant that runs at once when already on the main thread. As a
 * Scheduler it resumes or runs after a delay on the main looper.
 */
public class MainDispatcher extends Dispatcher implements Scheduler {
    public final Handler handler;
    public final boolean invokeImmediately;
    public final MainDispatcher immediate;

    public MainDispatcher() {
        this(new Handler(Looper.getMainLooper()), false);
    }

    private MainDispatcher(Handler handler, boolean invokeImmediately) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = invokeImmediately ? this : new MainDispatcher(handler, true, this);
    }

    private MainDispatcher(Handler handler, boolean invokeImmediately, MainDispatcher unused) {
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
        this.immediate = this;
    }

    @Override
    public boolean isDispatchNeeded(Context2 context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatchTo(Context2 context, Runnable runnable) {
        if (!handler.post(runnable)) {
            // The looper is gone: the block runs on the IO pool so it is not lost.
            UnlimitedScheduler.INSTANCE.dispatchTo(context, runnable);
        }
    }

    @Override
    public void post(long delay, ResumeCallback callback) {
        Runnable resume = () -> callback.resumeWith(kotlin.Unit.INSTANCE);
        handler.postDelayed(resume, Math.max(0L, Math.min(delay, 4611686018427387903L)));
    }

    @Override
    public Handle schedule(long delay, Runnable runnable, Context2 context) {
        handler.postDelayed(runnable, Math.max(0L, Math.min(delay, 4611686018427387903L)));
        return () -> handler.removeCallbacks(runnable);
    }

    @Override
    public String toString() {
        return invokeImmediately ? "Dispatchers.Main.immediate" : "Dispatchers.Main";
    }
}
