// Stand-in for Compose UI's invalidation callback: it asks its owner for a new layout or draw
// pass.
package unnamed;

public class Invalidator {
    private final Runnable action;

    public Invalidator(Runnable action) {
        this.action = action;
    }

    public void invalidate() {
        action.run();
    }
}
