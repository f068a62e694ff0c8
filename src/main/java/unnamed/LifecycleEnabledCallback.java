/*
 * Ties an EnabledState to a lifecycle and registers itself as an observer while being constructed.
 * On ON_START it appends the state to the host's callbacks, records a ListenerRegistration in the
 * state's cancellables, refreshes the host and points enabledChangedCallback at
 * updateEnabledCallbacks. ON_STOP cancels that registration. ON_DESTROY, like a direct cancel,
 * removes the observer, drops this from the state's cancellables and cancels the pending
 * registration.
 */
package unnamed;

public final class LifecycleEnabledCallback implements EventListener, Cancellable {

    public final EnabledHost enabledHost;

    public final Owner lifecycle;

    public final EnabledState enabledState;

    public ListenerRegistration pendingRegistration;

    public LifecycleEnabledCallback(EnabledHost enabledHost, Owner lifecycle, EnabledState enabledState) {
        enabledState.getClass();
        this.enabledHost = enabledHost;
        this.lifecycle = lifecycle;
        this.enabledState = enabledState;
        lifecycle.addObserver(this);
    }

    @Override
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        EnabledState state = this.enabledState;
        state.getClass();
        // Removes this object from the state's cancellables.
        state.cancellables.remove(this);
        ListenerRegistration registration = this.pendingRegistration;
        if (registration != null) {
            registration.cancel();
        }

        // Cleared so a later cancel does not reach the same registration again.
        this.pendingRegistration = null;
    }

    @Override
    public final void handleEvent(Session source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            EnabledState state = this.enabledState;
            state.getClass();
            EnabledHost host = this.enabledHost;
            host.callbacks.addLast(state);
            ListenerRegistration registration = new ListenerRegistration(host, state);
            state.cancellables.add(registration);
            host.updateEnabledCallbacks();
            // The callback is a function reference to host.updateEnabledCallbacks, so a change in
            // the state refreshes the host.
            state.enabledChangedCallback = new DesignCommand(0, host, EnabledHost.class, "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, (byte) 7);
            this.pendingRegistration = registration;
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            ListenerRegistration registration = this.pendingRegistration;
            // ON_STOP cancels the registration but keeps the reference; the next ON_START replaces
            // it.
            if (registration != null) {
                registration.cancel();
                return;
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            this.cancel();
        }

    }

}
