// Stand-in for Compose runtime's RecomposeScopeImpl as a removed group's slots are walked: release
// detaches the scope from its composition (owner), so it no longer asks for recomposition.
package unnamed;

public class Exchange {
    public Object owner;
    /** The restart block of the scope (updateScope's lambda). */
    public Object callback;

    public Exchange(Object owner) {
        this.owner = owner;
    }

    /**
     * Asks for this scope to recompose: the runtime scope it stands for (owner) is invalidated; a
     * released scope (owner null) is ignored, as RecomposeScopeImpl.invalidate does.
     */
    public void invalidate() {
        if (owner instanceof androidx.compose.runtime.RecomposeScope) {
            ((androidx.compose.runtime.RecomposeScope) owner).invalidate();
        } else if (owner != null) {
            throw new UnsupportedOperationException("Exchange.invalidate: owner " + owner.getClass().getName()
                    + " is not a runtime RecomposeScope");
        }
    }

    public void release() {
        owner = null;
        callback = null;
    }
}
