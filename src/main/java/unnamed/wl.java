/*
 * On n, a cause is taken from child.r on l(); when child.y() holds, compare-and-swap on the slot
 * at u00.l of child.h either stores that cause in place of the b5.n marker and returns, or clears
 * the slot before child.l and, if y() is then false, child.p().
 */
package unnamed;

import sun.misc.Unsafe;

public final class wl extends bs0 {
    public final mk i;

    public wl(mk child) {
        this.i = child;
    }

    @Override
    public final void n(Throwable cause) {
        fs0 job = this.l();
        mk child = this.i;
        Throwable cancelCause = child.r(job);
        if (child.y()) {
            u00 dispatched = (u00) child.h;
            long offset = u00.l;
            // Hand the cause over while the slot is claimed; otherwise clear the slot and cancel directly.
            l1:
            while (true) {
                // Volatile read, so the compare-and-swap loops see the latest slot value.
                Object observed = ie.a.getObjectVolatile(dispatched, offset);
                p70 claimed = b5.n;
                if (hr0.l(observed, claimed)) {
                    Unsafe unsafe;
                    do {
                        unsafe = ie.a;
                        if (unsafe.compareAndSwapObject(
                                dispatched,
                                u00.l,
                                claimed,
                                cancelCause)) {
                            return;
                        }
                    } while (unsafe.getObjectVolatile(dispatched, offset) == claimed);
                    continue;
                }
                if (observed instanceof Throwable) {
                    // A Throwable already in the slot ends the call without cancelling the child.
                    return;
                }
                Unsafe unsafe;
                do {
                    unsafe = ie.a;
                    if (unsafe.compareAndSwapObject(
                            dispatched,
                            u00.l,
                            observed,
                            null)) {
                        break l1;
                    }
                } while (unsafe.getObjectVolatile(dispatched, offset) == observed);
            }
        }
        child.l(cancelCause);
        if (!child.y()) {
            child.p();
        }
    }
}
