// Stand-in for androidx.activity's OnBackPressedDispatcher.Api34Impl callback: an
// OnBackAnimationCallback that hands each stage of a predictive back gesture to its four callbacks
// (started and progressed receive the platform BackEvent).
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class BackCallbackImpl implements OnBackAnimationCallback {
    private final ValueCallback onBackStarted;
    private final ValueCallback onBackProgressed;
    private final Action2 onBackInvoked;
    private final Action2 onBackCancelled;

    public BackCallbackImpl(ValueCallback onBackStarted, ValueCallback onBackProgressed, Action2 onBackInvoked, Action2 onBackCancelled) {
        this.onBackStarted = onBackStarted;
        this.onBackProgressed = onBackProgressed;
        this.onBackInvoked = onBackInvoked;
        this.onBackCancelled = onBackCancelled;
    }

    @Override
    public void onBackStarted(BackEvent backEvent) {
        onBackStarted.invoke(backEvent);
    }

    @Override
    public void onBackProgressed(BackEvent backEvent) {
        onBackProgressed.invoke(backEvent);
    }

    @Override
    public void onBackInvoked() {
        onBackInvoked.invoke();
    }

    @Override
    public void onBackCancelled() {
        onBackCancelled.invoke();
    }
}
