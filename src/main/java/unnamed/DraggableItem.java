/*
 * A node that keeps a layout event holder, a visibility flag, an alpha and a selection shape.
 * resetState and refreshState do the same thing: each runs a new ClickAction, built with this node
 * and kind 1, inside PackingKt.observeReads.
 */
package unnamed;

public final class DraggableItem extends AggregateNode implements CanvasNode, Sized {
    public NodeDelegate listener;
    public final EventFlowHolder layout;
    public final boolean visible;
    public final float alpha;
    public final Selection shape;

    public DraggableItem(EventFlowHolder eventFlowHolder, boolean visible, float alpha, Selection selection) {
        this.layout = eventFlowHolder;
        this.visible = visible;
        this.alpha = alpha;
        this.shape = selection;
    }

    @Override
    public final void resetState() {
        PackingKt.observeReads(this, new ClickAction(this, (byte) 1));
    }

    @Override
    public final void refreshState() {
        PackingKt.observeReads(this, new ClickAction(this, (byte) 1));
    }
}
