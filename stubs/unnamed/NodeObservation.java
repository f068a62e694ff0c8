// Stand-in for Compose UI's ObserverModifierNode.observeReads(block): runs block now with the state
// reads recorded by the owner's snapshot observer, scoped to the node; when one of those values
// changes the node's onObservedReadsChanged (Sized.invalidateLayer) runs, while it is attached.
package unnamed;

public final class NodeObservation {
    private NodeObservation() {
    }

    public static void observe(ModifierNode node, Action2 block) {
        NodeChain.requireOwner(node).getSnapshotObserver().observeReads(node, changed -> {
            ModifierNode observed = (ModifierNode) changed;
            if (observed.attached && observed instanceof Sized) {
                ((Sized) observed).invalidateLayer();
            }
            return kotlin.Unit.INSTANCE;
        }, () -> {
            block.invoke();
            return kotlin.Unit.INSTANCE;
        });
    }
}
