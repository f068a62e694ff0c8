/*
 * Pairs an owner with an AtomicReference that starts out null, so the held value can be set or
 * swapped atomically between threads.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder3 {
    public final ValueOwner owner;
    public final AtomicReference reference;

    public ValueHolder3(ValueOwner owner) {
        this.owner = owner;
        this.reference = new AtomicReference<>(null);
    }
}
