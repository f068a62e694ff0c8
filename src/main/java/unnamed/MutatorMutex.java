/*
 * Lets one MutatorPriority at a time hold currentMutator. A newcomer displaces the holder unless
 * the holder compares higher on field a.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public class MutatorMutex {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final Mutex mutex = new Mutex();

    // Installs the given mutator unless the current one has a higher priority; the replaced one is cancelled
    public final void mutate(MutatorPriority mutatorPriority) {
        while (true) {
            AtomicReference atomicReference = this.currentMutator;
            MutatorPriority mutatorPriority2 = (MutatorPriority) atomicReference.get();
            if (mutatorPriority2 != null) {
                MutatorPriority mutatorPriority3 = mutatorPriority;
                // Only a strictly higher holder refuses. Equal a values give compareTo 0, so the
                // newcomer replaces the holder.
                if (mutatorPriority3.a.compareTo(mutatorPriority2.a) < 0) {
                    throw new CancellationException("Current mutation had a higher priority");
                }
            }
            do {
                // The CAS succeeds only while the holder read above is still current. The inner
                // loop retries while it is; once another thread swaps it, the outer loop re-reads
                // it and checks priority again.
                if (atomicReference.compareAndSet(mutatorPriority2, mutatorPriority)) {
                    if (mutatorPriority2 != null) {
                        mutatorPriority2.b.c(new NamedTag("Mutation interrupted", (byte) 0));
                    }
                    return;
                }
            } while (atomicReference.get() == mutatorPriority2);
        }
    }
}
