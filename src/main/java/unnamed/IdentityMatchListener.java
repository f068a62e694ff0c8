/*
 * Watches semantics values for one object by reference identity. matched turns true on the first
 * match and is never reset.
 */
package unnamed;

public final class IdentityMatchListener implements SemanticsReceiver {
    public final Object target;
    public boolean matched;

    public IdentityMatchListener(Object target) {
        this.target = target;
    }

    @Override
    public final void set(SemanticsKey eventSource, Object obj) {
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
