// Stand-in for Compose UI's SubcomposeLayoutState: what a SubcomposeLayout's node is given by its
// composable. Its three setters (ActionHandler kinds 0-2) run on the node when the state, the
// parent composition and the measure policy are set: setRoot makes (or takes) the node's slot state
// with this reuse policy, setCompositionContext hangs the slots under the composition, and
// setMeasurePolicy gives the node a policy that subcomposes in that slot state.
package unnamed;

public final class SlotLayoutState {
    public final SlotReusePolicy reusePolicy;
    /** The slot state of the node this state is set on; null until setRoot ran. */
    public SlotStateHolder slotState;
    public final ActionHandler setRoot = new ActionHandler(this, (byte) 0);
    public final ActionHandler setCompositionContext = new ActionHandler(this, (byte) 1);
    public final ActionHandler setMeasurePolicy = new ActionHandler(this, (byte) 2);

    public SlotLayoutState() {
        this(SlotReusePolicy.NONE);
    }

    public SlotLayoutState(SlotReusePolicy reusePolicy) {
        this.reusePolicy = reusePolicy;
    }

    public SlotStateHolder requireSlotState() {
        SlotStateHolder state = slotState;
        if (state == null) {
            throw new IllegalStateException("SubcomposeLayoutState is not attached to SubcomposeLayout");
        }
        return state;
    }
}
