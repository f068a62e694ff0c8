/*
 * A singleton that turns four back-gesture handlers into one Android OnBackInvokedCallback, built
 * as a BackCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory {
    public static final BackCallbackFactory INSTANCE = new BackCallbackFactory();

    public final OnBackInvokedCallback createBackCallback(ValueCallback onBackStarted, ValueCallback onBackProgressed, Action2 onBackInvoked, Action2 onBackCancelled) {
        // Each getClass call throws NullPointerException on a null handler, so no callback is ever
        // built with a handler missing.
        onBackStarted.getClass();
        onBackProgressed.getClass();
        onBackInvoked.getClass();
        onBackCancelled.getClass();
        return new BackCallbackImpl(onBackStarted, onBackProgressed, onBackInvoked, onBackCancelled);
    }
}
