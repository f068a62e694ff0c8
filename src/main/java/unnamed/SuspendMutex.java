package unnamed;

/**
 * kotlinx.coroutines.sync.Mutex for a coroutine body written as a CoroutineBody: lock suspends the
 * body until the mutex is free.
 */
public final class SuspendMutex {
    public final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    /** Locks, without an owner; gives Unit, or COROUTINE_SUSPENDED and body resumes once locked. */
    public Object lock(CoroutineBody body) {
        return mutex.lock(null, CoroutineBody.of(body));
    }

    public void unlock(Object owner) {
        mutex.unlock(owner);
    }
}
