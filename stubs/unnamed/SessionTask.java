// Stand-in for the task an androidx host (SessionOwner) queues on its executor from TaggedSupplier
// kind 1; the host internals that task drives are not present here.
package unnamed;

public final class SessionTask implements Runnable {
    public final Session session;
    public final byte kind;

    public SessionTask(Session session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("SessionTask: the androidx host task behind TaggedSupplier kind 1 is not available");
    }
}
