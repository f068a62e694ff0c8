/*
 * A Runnable whose kind byte chooses one of two jobs and reads its three Object fields to match.
 * Kind 0 reads them as a TextActionModeCallback, an ActionCallback and a ClosableHandle, and
 * starts a floating action mode. Every other kind reads them as an EmojiHost, an EmojiLoadCallback
 * and a ThreadPoolExecutor, and starts an EmojiCompat font load. Fields of the wrong types for the
 * kind end in ClassCastException.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatchTask implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object callback;
    public final Object resource;

    public DispatchTask(Object job, Object token, Object subscription, byte kind) {
        this.kind = kind;
        this.target = job;
        this.callback = token;
        this.resource = subscription;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final TextActionModeCallback textActionModeCallback = (TextActionModeCallback) this.target;
                ActionCallback actionCallback = (ActionCallback) this.callback;
                ClosableHandle closableHandle = (ClosableHandle) this.resource;
                // Type 1 is ActionMode.TYPE_FLOATING. The mode is stored in actionMode, and when
                // the view returns null instead of a mode, the handle is closed at once.
                if ((textActionModeCallback.actionMode = textActionModeCallback.view.startActionMode(new ActionModeCallbackWrapper(actionCallback), 1)) == null) {
                    closableHandle.close();
                }
                return;
            default:
                EmojiHost emojiHost = (EmojiHost) this.target;
                EmojiLoadCallback emojiLoadCallback = (EmojiLoadCallback) this.callback;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.resource;
                try {
                    FontResult fontResult = DebugTool.createFontConfig((Context) emojiHost.context);
                    if (fontResult == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    EmojiCompatImpl impl = (EmojiCompatImpl) fontResult.impl;
                    // The executor is set under impl.lock before load is called, so the load
                    // starts with it already in place.
                    synchronized (impl.lock) {
                        impl.executor = threadPoolExecutor;
                    }
                    fontResult.impl.load(new ExecutorCallback(emojiLoadCallback, threadPoolExecutor));
                } catch (Throwable t) {
                    emojiLoadCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
        }
    }
}
