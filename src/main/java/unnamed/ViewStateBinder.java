/*
 * Forwards view-state callbacks to a ValueHolder3: release always releases its owner, while
 * refresh updates the owner only when its reference still yields a TransitionObserver.
 */
package unnamed;

public final class ViewStateBinder implements ViewStateCallback {
    public final ValueHolder3 surface;

    public ViewStateBinder(ValueHolder3 surface) {
        this.surface = surface;
    }

    public final void release() {
        this.surface.owner.release();
    }

    public final void refresh() {
        ValueHolder3 surface = this.surface;
        if (((TransitionObserver) surface.reference.get()) != null) {
            surface.owner.update();
        }
    }
}
