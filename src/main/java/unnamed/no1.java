package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A handle that undoes a registration when a() is called (the runtime's ObserverHandle, as an R8
 * lambda class with a byte kind). Kind 2: target is a global write observer that was added to
 * v12.h; a() takes it out again, under the snapshot lock. Any other kind: target is the block to
 * run on dispose (a Function0).
 */
public final class no1 {
    public final Object target;
    public final byte kind;

    public no1(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** Disposes the registration; a second call finds nothing more to remove. */
    public final void a() {
        if (kind == 2) {
            synchronized (v12.c) {
                List observers = new ArrayList(v12.h);
                observers.remove(target);
                v12.h = observers;
            }
            return;
        }
        ((kotlin.jvm.functions.Function0) target).invoke();
    }

    public final void dispose() {
        a();
    }
}
