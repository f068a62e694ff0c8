// Stand-in for the magnifier node's draw signal (a kotlinx Channel<Unit> with no buffer, fed by
// trySend): each draw completes it, which wakes the attach loop (AttachTask) if it is waiting in
// receive; a signal with nobody waiting is dropped, as trySend on a rendezvous channel drops it.
package unnamed;

public final class CompletableTask {
    private mk waiting;

    /** Signals a draw (trySend). */
    public void complete(Object value) {
        mk receiver = waiting;
        if (receiver != null) {
            waiting = null;
            receiver.f(value);
        }
    }

    /** Suspends until the next signal (receive); cancellable. */
    public Object receive(Continuation continuation) {
        mk receiver = new mk(1, CoroutineIntrinsics.intercepted(continuation));
        receiver.t();
        waiting = receiver;
        receiver.invokeOnCancellation(cause -> {
            if (waiting == receiver) {
                waiting = null;
            }
            return kotlin.Unit.INSTANCE;
        });
        return receiver.s();
    }
}
