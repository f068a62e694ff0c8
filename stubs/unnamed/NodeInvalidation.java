// Stand-in for the Compose UI modifier node that two merged snapshot-observer callbacks
// (ActionSwitch kinds 0 and 1) receive: it sits in the node chain of a NodeState, reads its
// invalidation source (an action and a callback) and may hold a handle registered with the
// state's observer. Nothing in the app builds these callbacks; no class extends this one.
package unnamed;

public abstract class NodeInvalidation {
    /** The node whose caches and pending work the callbacks update. */
    public NodeState node;
    /** Where the invalidation comes from. */
    public Target source;
    /** The handle registered with the node's observer, or null. */
    public NodeHandle handle;

    /** Whether this node is attached to a layout node (Modifier.Node.isAttached). */
    public abstract boolean isAttached();

    /** The invalidation's source: an action to run again, or a callback that only invalidates. */
    public interface Target {
        Function1Action getAction();

        Object getCallback();
    }
}
