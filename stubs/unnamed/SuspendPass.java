// Stand-in for the Compose UI modifier node a merged observer callback (ActionSwitch kind 12)
// receives: while attached, its owner updates (re-reads what it observed). Nothing in the app builds
// that callback; no class extends this one.
package unnamed;

public abstract class SuspendPass {
    /** What updates when the observed state changed. */
    public Owner owner;

    /** Whether the node is attached (Modifier.Node.isAttached). */
    public abstract boolean isAttached();

    public interface Owner {
        void update();
    }
}
