// Stand-in for androidx.activity.OnBackPressedDispatcher (eb1 is its R8 form): the back handlers of
// an activity in the order added; a back press goes to the newest enabled one, else to the fallback
// (the activity's own back behaviour).
package unnamed;

public class EnabledHost extends eb1 {
    /** The callbacks, oldest first (the same list as eb1.b). */
    public final xd callbacks;
    public final Runnable fallback;

    public EnabledHost(Runnable fallback) {
        this.callbacks = this.b;
        this.fallback = fallback;
    }

    /** Adds a callback for good; callback.remove() takes it out. */
    public final void addCallback(wa1 callback) {
        register(callback);
    }

    /** Puts callback in the list and gives it the registration that takes it out again. */
    @SuppressWarnings("unchecked")
    private kk register(wa1 callback) {
        callbacks.add(callback);
        kk registration = new kk() {
            @Override
            public void cancel() {
                callbacks.remove(callback);
                if (c == callback) {
                    c = null;
                }
                callback.b.remove(this);
            }
        };
        callback.b.add(registration);
        updateEnabledCallbacks();
        return registration;
    }

    /**
     * Adds a callback that takes part only while owner is at least STARTED and is removed for good
     * when owner is destroyed (as LifecycleOnBackPressedCancellable does).
     */
    @SuppressWarnings("unchecked")
    public final void addCallback(Session owner, wa1 callback) {
        Owner lifecycle = owner.getOwner();
        if (lifecycle.state == LifecycleStage.DESTROYED) {
            return;
        }
        kk[] current = new kk[1];
        EventListener listener = new EventListener() {
            @Override
            public void handleEvent(Session source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_START) {
                    current[0] = register(callback);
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
        callback.b.add(new kk() {
            @Override
            public void cancel() {
                lifecycle.removeObserver(listener);
                if (current[0] != null) {
                    current[0].cancel();
                    current[0] = null;
                }
                callback.b.remove(this);
            }
        });
        lifecycle.addObserver(listener);
    }

    public final boolean hasEnabledCallbacks() {
        for (Object callback : callbacks) {
            if (((wa1) callback).isEnabled()) {
                return true;
            }
        }
        return false;
    }

    /** Nothing to recompute: each back press looks for the newest enabled callback itself. */
    public void updateEnabledCallbacks() {
    }

    public final void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            wa1 callback = (wa1) callbacks.get(i);
            if (callback.isEnabled()) {
                c = callback;
                try {
                    callback.handleOnBackPressed();
                } finally {
                    c = null;
                }
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
