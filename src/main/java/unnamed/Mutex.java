package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * kotlinx.coroutines.sync.Mutex as the app holds it (its MutexImpl): an unlocked coroutine mutex
 * whose recorded owner the code can clear through OWNER before it unlocks.
 */
public class Mutex extends kotlinx.coroutines.sync.MutexImpl {
    public static final AtomicReferenceFieldUpdater<Mutex, Object> OWNER =
            AtomicReferenceFieldUpdater.newUpdater(Mutex.class, Object.class, "owner");

    volatile Object owner;

    public Mutex() {
        super(false);
    }
}
