/*
 * Undoes one listener registration. cancel() removes listener from owner.b, clears owner.c when
 * hr0.l matches it to listener, drops this registration from listener.b, and then runs and clears
 * listener.c.
 */
package unnamed;

public final class ListenerRegistration implements kk {
    public final eb1 owner;
    public final wa1 listener;

    public ListenerRegistration(eb1 owner, wa1 listener) {
        listener.getClass();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void cancel() {

        eb1 owner = this.owner;
        xd listeners = owner.b;
        wa1 listener = this.listener;

        listeners.remove(listener);

        // Clear the owner's current listener if it is this one
        if (hr0.l(owner.c, listener)) {
            listener.getClass();
            owner.c = null;
        }

        listener.getClass();

        listener.b.remove(this);
        zg0 onCancel = listener.c;
        if (onCancel != null) {
            onCancel.a();
        }
        // Nulling c after running it means a repeated cancel() finds no callback and runs nothing
        // a second time.
        listener.c = null;
    }
}
