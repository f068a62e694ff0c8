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

    public void release() {
        owner = null;
        callback = null;
    }
}
