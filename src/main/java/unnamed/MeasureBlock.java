package unnamed;

/**
 * The placement of ComposeLambda's padded measures (its kinds 1 and 2): the child, measured that
 * much larger, goes back by the padding on its start side, sideways (kind 1) or up (kind 0), so it
 * reaches past the layout on both sides.
 */
public final class MeasureBlock implements ValueCallback {
    public final Series series;
    public final int padding;
    public final byte kind;

    public MeasureBlock(Series series, int padding, byte kind) {
        this.series = series;
        this.padding = padding;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ((Painter2) scope).place(series, kind == 1 ? -padding : 0, kind == 1 ? 0 : -padding, 0f);
        return kotlin.Unit.INSTANCE;
    }
}
