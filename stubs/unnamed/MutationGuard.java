// Stand-in for Compose foundation's MutatorMutex as the Kotlin bodies (DesignTaskCoroutine) use it:
// the entry (MutatorPriority) of the running mutation and the mutex the mutations take in turn.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MutationGuard {
    /** The MutatorPriority of the mutation running now, or null. */
    public final AtomicReference<MutatorPriority> activeEntry = new AtomicReference<>(null);
    public final SuspendMutex mutex = new SuspendMutex();
}
