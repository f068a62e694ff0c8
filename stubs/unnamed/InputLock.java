// Stand-in for Compose foundation's MutatorMutex as a tooltip's state holds it: mutations of the
// tooltip's visibility run one at a time, serialized by a kotlinx.coroutines Mutex.
package unnamed;

public final class InputLock {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** Whether a mutation is running now. */
    public boolean isLocked() {
        return mutex.isLocked();
    }
}
