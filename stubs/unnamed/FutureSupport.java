// Stand-in for androidx.concurrent's AbstractResolvableFuture support: the atomic helper that
// writes a waiter's (ThreadSlot's) thread and next link, with plain volatile writes.
package unnamed;

public final class FutureSupport {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    private FutureSupport() {
    }

    public static final class AtomicHelper {
        /** Records the thread that waits in this slot. */
        public void putThread(ThreadSlot waiter, Thread thread) {
            waiter.owner = thread;
        }

        /** Links the slot to the next waiter. */
        public void putNext(ThreadSlot waiter, ThreadSlot next) {
            waiter.next = next;
        }
    }
}
