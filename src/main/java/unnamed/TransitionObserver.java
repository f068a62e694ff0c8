/*
 * Forwards a change to its listener only while the shared reference still points at this observer.
 * An observer replaced in that reference stops delivering changes.
 */
package unnamed;

public final class TransitionObserver {

    public final ValueHolder3 ref;

    public final TransitionListener listener;

    public TransitionObserver(ValueHolder3 ref, TransitionListener listener) {

        this.ref = ref;

        this.listener = listener;
    }

    public final void notifyChange(FieldValue previous, FieldValue current) {
        TransitionObserver active = (TransitionObserver) ref.reference.get();

        // Compares with Equality.equal rather than identity, so a null reference never matches
        // this instance.
        if (Equality.equal(active, this)) {
            listener.onChange(previous, current);
        }
    }
}
