// Stand-in for the Compose UI modifier node that NodeFactory (a ModifierNodeElement over a source)
// creates: it keeps the element's source, bound again on each update, and delegates part of its
// work to a HolderNode (DelegatingNode.delegate): the holder points at this node as its node and is
// attached and detached with it.
package unnamed;

public class NodeState extends ModifierNode {
    /** The element's source; compared by reference, so a new source object means a new element. */
    public Source source;
    /** The delegate added by attachHolder, or null. */
    public HolderNode holder;

    public NodeState() {
    }

    /** delegate(holder): the holder acts as part of this node. */
    public final void attachHolder(HolderNode holder) {
        this.holder = holder;
        holder.node = this.node;
        if (attached && !holder.attached) {
            holder.attach(layoutNode);
        }
    }

    @Override
    public void onAttach() {
        if (holder != null && !holder.attached) {
            holder.attach(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        if (holder != null && holder.attached) {
            holder.detach();
        }
    }
    // What ActionSwitch kinds 0 and 1 (merged snapshot-observer callbacks) use on the node state.

    /** Set once the state is disposed; the callbacks then leave it alone. */
    public boolean disposed;
    /** Cached results bounding the node's last computed range; cleared when the source changes. */
    public Object cachedStart;
    public Object cachedEnd;
    /** The source's action kept to run on the next scheduled pass, or null. */
    public Function1Action pendingAction;
    /** Observation sets waiting to be released, keyed by the handle that registered them. */
    public HandleMap pendingSets;
    /** The observer the handles are registered with, or null. */
    public Observer2 observer;

    /** Invalidates every phase of the node: measure, placement and drawing. */
    public final void invalidateAll() {
        invalidateMeasurement();
        invalidatePlacement();
        invalidateDraw();
    }

    /**
     * Schedules the invalidation to run again under the given constraints and offset. The deferred
     * pass queue of the library node behind this state is not part of this stand-in.
     */
    public final void schedule(NodeInvalidation invalidation, long constraints, long offset) {
        throw new UnsupportedOperationException("The deferred invalidation pass of this library node is not part of this stand-in");
    }

    /** Drops a pending set from pendingSets (whatever handle it is under). */
    public final void removePending(ObjectSet set) {
        if (pendingSets != null) {
            pendingSets.values().removeIf(value -> value == set);
        }
    }
}
