// Stand-in for androidx.activity.OnBackPressedDispatcher: the back handlers of an activity, newest
// first; a back press goes to the newest enabled one, else to the fallback (finishing the activity).
package unnamed;

import java.util.ArrayDeque;
import java.util.Iterator;

public class EnabledHost {
    public final ArrayDeque<EnabledState> callbacks = new ArrayDeque<>();
    public final Runnable fallback;

    public EnabledHost(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Adds a callback for good; cancel it with callback.remove(). */
    public final void addCallback(EnabledState callback) {
        callbacks.addLast(callback);
        Cancellable registration = new Cancellable() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                callback.cancellables.remove(this);
            }
        };
        callback.cancellables.add(registration);
        updateEnabledCallbacks();
    }

    /** Adds a callback that is active only while owner is at least STARTED and is removed when it is destroyed. */
    public final void addCallback(Session owner, EnabledState callback) {
        Owner lifecycle = owner.getOwner();
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            return;
        }
        Cancellable[] current = new Cancellable[1];
        EventListener listener = new EventListener() {
            @Override
            public void handleEvent(Session source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    callbacks.addLast(callback);
                    Cancellable registration = new Cancellable() {
                        @Override
                        public void cancel() {
                            callbacks.remove(callback);
                            callback.cancellables.remove(this);
                        }
                    };
                    callback.cancellables.add(registration);
                    current[0] = registration;
                    updateEnabledCallbacks();
                } else if (event == LifecycleEvent.ON_STOP) {
                    if (current[0] != null) {
                        current[0].cancel();
                        current[0] = null;
                    }
                } else if (event == LifecycleEvent.ON_DESTROY) {
                    lifecycle.removeObserver(this);
                    if (current[0] != null) {
                        current[0].cancel();
                        current[0] = null;
                    }
                }
            }
        };
        callback.cancellables.add((Cancellable) () -> {
            lifecycle.removeObserver(listener);
            if (current[0] != null) {
                current[0].cancel();
                current[0] = null;
            }
        });
        lifecycle.addObserver(listener);
    }

    public final boolean hasEnabledCallbacks() {
        for (EnabledState callback : callbacks) {
            if (callback.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Nothing to recompute here: the platform back callback is not registered separately. */
    public void updateEnabledCallbacks() {
    }

    public final void onBackPressed() {
        Iterator<EnabledState> newestFirst = callbacks.descendingIterator();
        while (newestFirst.hasNext()) {
            EnabledState callback = newestFirst.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
