/*
 * OutlineShape whose create ignores all three arguments and returns a new PathOutline over the
 * stored dispatcher on each call.
 */
package unnamed;

public final class TransitionSpecFactory implements OutlineShape {
    public final Cursor2 dispatcher;

    public TransitionSpecFactory(Cursor2 dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final RectFactory create(long startTime, LayoutOrientation startTrans, Density endTrans) {
        return new PathOutline(this.dispatcher);
    }
}
