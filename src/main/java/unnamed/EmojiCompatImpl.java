package unnamed;

import java.util.concurrent.Executor;

/**
 * androidx.emoji2's metadata loader (EmojiCompat's helper): loads on executor and reports to the
 * callback; processor is the emoji matcher once metadata is in (none without an emoji font).
 */
public class EmojiCompatImpl {
    public final Object lock = new Object();
    public Executor executor;
    public EmojiProcessor processor;

    /** Loads the metadata; without a bundled font there is none, which is reported as a failure. */
    public void load(ExecutorCallback callback) {
        Runnable task = () -> callback.onFailed(new IllegalStateException("No emoji metadata font is available"));
        Executor run;
        synchronized (lock) {
            run = executor;
        }
        if (run != null) {
            run.execute(task);
        } else {
            task.run();
        }
    }
}
