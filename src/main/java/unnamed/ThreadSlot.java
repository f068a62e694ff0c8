package unnamed;

public final class ThreadSlot {
    /**
     * A shared instance that records no thread.
     */
    public static final ThreadSlot EMPTY = new ThreadSlot(0);
    public volatile Thread owner;
    public volatile ThreadSlot next;

    public ThreadSlot() {
        // Records the constructing thread as the owner.
        FutureSupport.atomicHelper.putThread(this, Thread.currentThread());
    }

    /** Creates an instance without recording the current thread. */
    public ThreadSlot(int marker) {}
}
