/*
 * Acts as a two-argument callback whose work depends on kind. Kind 0 gives the node a slot state,
 * creating it on first use, makes it the holder's slot state and applies the holder's reuse
 * policy. Kind 1 stores a parent composition context on that slot state. Any other kind installs a
 * SubcomposeMeasurePolicy on the node. Kind 0 sets the holder's slot state, and the other kinds
 * read it through requireSlotState. Every kind returns the unit value.
 */
package unnamed;

public final class ActionHandler implements BinaryLambda {
    public final byte kind;
    public final SlotLayoutState holder;

    public ActionHandler(SlotLayoutState data, byte type) {
        this.kind = type;
        this.holder = data;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object result;
        switch (this.kind) {
            case 0:
                TreeNode node = (TreeNode) first;
                SlotLayoutState layoutState = (SlotLayoutState) second;
                SlotReusePolicy policy = this.holder.reusePolicy;
                SlotStateHolder slotState = node.slotState;
                // The slot state is stored on the node, so a later call with the same node reuses
                // it instead of building a new one.
                if (slotState == null) {
                    slotState = new SlotStateHolder(node, policy);
                    node.slotState = slotState;
                }
                this.holder.slotState = slotState;
                this.holder.requireSlotState().reset();
                SlotStateHolder current = this.holder.requireSlotState();
                // The update and the request for a new pass happen only when the policy actually
                // differs.
                if (current.reusePolicy != policy) {
                    current.reusePolicy = policy;
                    current.update(false);
                    TreeNode.requestUpdate(current.root, false, 7);
                }
                result = UnitValue.INSTANCE;
                return result;
            case 1:
                TreeNode target = (TreeNode) first;
                androidx.compose.runtime.CompositionContext parent = (androidx.compose.runtime.CompositionContext) second;
                this.holder.requireSlotState().parentContext = parent;
                result = UnitValue.INSTANCE;
                return result;
            default:
                TreeNode owner = (TreeNode) first;
                BinaryLambda callback = (BinaryLambda) second;
                SlotStateHolder slots = this.holder.requireSlotState();
                String debugName = slots.debugName;
                owner.setPolicy(new SubcomposeMeasurePolicy(slots, callback, debugName));
                result = UnitValue.INSTANCE;
                return result;
        }
    }
}
