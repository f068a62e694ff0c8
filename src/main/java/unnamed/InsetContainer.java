/*
 * A pointer-input node that hands pointer events and cancellation to a delegated
 * SuspendingPointerInputNode built around a NodeCallback. It records whether it is focused and
 * widens its touch bounds beyond its layout.
 */
package unnamed;

public final class InsetContainer extends AggregateNode implements GlobalPositionNode, FocusPropertiesNode, PointerInputNode {
    public final SuspendingPointerInputNode pointerInput;
    public Action2 action;
    public boolean focused;

    public InsetContainer(Action2 action2) {
        this.action = action2;
        NodeCallback callback = new NodeCallback(this, (byte) 4);
        InputFrame inputFrame = PointerInputDefaults.emptyEvent;
        SuspendingPointerInputNode suspendingPointerInputNode = new SuspendingPointerInputNode(null, null, callback);
        // Registered as a delegate before being stored, so the same instance receives the
        // forwarded events and cancels.
        delegate(suspendingPointerInputNode);
        this.pointerInput = suspendingPointerInputNode;
    }

    @Override
    public final long getTouchBoundsExpansion() {
        DpTouchBoundsCompanion companion = DpTouchBoundsExpansion.Companion;
        Density density = NodeChain.requireLayoutNode(this).density;
        companion.getClass();
        int i2 = ZeroValues.zeroInt;
        // Packs 10, 40, 10 and 40 dp, each converted to whole pixels with the layout node's
        // density, into one long value.
        return ComposerUtil.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
    }

    @Override
    public final void onPointerEvent(InputFrame inputFrame, vi1 dispatcher2, long j) {
        this.pointerInput.onPointerEvent(inputFrame, dispatcher2, j);
    }

    @Override
    public final void onFocusEvent(BooleanSource booleanSource) {
        this.focused = booleanSource.getValue();
    }

    @Override
    public final void dispatchCancelEvents() {
        this.pointerInput.dispatchCancelEvents();
    }
}
