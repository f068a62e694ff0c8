// Stand-in for androidx.emoji2's metadata loader callback that owns its loading thread: passes the result on, then stops the executor.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public class ExecutorCallback {
    public final EmojiLoadCallback callback;
    public final ThreadPoolExecutor executor;

    public ExecutorCallback(EmojiLoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    /** The emoji metadata loaded: hand it on, then release the loading thread. */
    public void onLoaded(Object metadataRepo) {
        try {
            callback.onLoaded(metadataRepo);
        } finally {
            executor.shutdown();
        }
    }

    /** Loading failed: report it, then release the loading thread. */
    public void onFailed(Throwable throwable) {
        try {
            callback.onFailed(throwable);
        } finally {
            executor.shutdown();
        }
    }
}
