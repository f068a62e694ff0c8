// Stand-in for Compose UI's SubcomposeSlotReusePolicy: which slots a SubcomposeLayout keeps for reuse.
// The build's slots (SubcomposeHost) are kept by id and not pooled, so only its identity matters:
// a changed policy makes SubcomposeLayoutState reconsider the slots (SubcomposeState.update).
package unnamed;

public interface SlotReusePolicy {
    /** Compose's NoOpSubcomposeSlotReusePolicy: no slot is kept for reuse. */
    SlotReusePolicy NONE = new SlotReusePolicy() {
    };
}
