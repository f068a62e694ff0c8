// Stand-in for a Compose UI modifier node that hands each layout pass of its node, together with
// the current LocalContext, to a delegate.
package unnamed;

public class LocalContextNode extends ModifierNode {
    public final Delegate delegate;

    public LocalContextNode(Delegate delegate) {
        this.delegate = delegate;
    }

    /** What the node calls for a pass: the pass and the node's LocalContext value. */
    public interface Delegate {
        void handle(OwnerScope scope, Object context);
    }
}
