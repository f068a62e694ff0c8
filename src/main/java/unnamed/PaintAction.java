/*
 * A composable lambda that holds the arguments for one painter call and replays them when invoked
 * with a composer, passing FlagUtils.changed(196609) as the change flags.
 */
package unnamed;

public final class PaintAction implements BinaryLambda {
    public final m02 painter;
    public final EventFlowHolder brush;
    public final Content pathSource;
    public final StrokeStyle stroke;
    public final boolean closed;
    public final long offset;

    public PaintAction(m02 painter, EventFlowHolder eventFlowHolder, Content content, StrokeStyle strokeStyle, boolean z, long j, int i) {
        this.painter = painter;
        this.brush = eventFlowHolder;
        this.pathSource = content;
        this.stroke = strokeStyle;
        this.closed = z;
        this.offset = j;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        hi0 composer = (hi0) obj;
        ((Integer) obj2).getClass();
        int iUpdate = FlagUtils.changed(196609);
        this.painter.a(this.brush, this.pathSource, this.stroke, this.closed, this.offset, composer, iUpdate);
        return ve2.a;
    }
}
