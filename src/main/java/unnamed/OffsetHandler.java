package unnamed;

/**
 * The sketch canvas's draw content (ChartPlotKt.RenderOverlay): paints the sketch with
 * ChartPlotKt.drawSketch under the current scale, then the box-selection rectangle while a
 * mouse drag spans one (dragStart holds its two packed screen corners, set by the gesture).
 * hovered is the gesture's "pointer down" flag; the canvas reads it so a redraw follows a press.
 */
public final class OffsetHandler implements ValueCallback {
    public final CoroutineState state;
    public final float density;
    public final TextMeasurer textMeasurer;
    public final StateHolder2 scaleState;
    public final StateHolder2 dragStart;
    public final StateHolder2 hovered;

    public OffsetHandler(CoroutineState state, float density, TextMeasurer textMeasurer, StateHolder2 scaleState,
            StateHolder2 dragStart, StateHolder2 hovered) {
        this.state = state;
        this.density = density;
        this.textMeasurer = textMeasurer;
        this.scaleState = scaleState;
        this.dragStart = dragStart;
        this.hovered = hovered;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope drawScope = (DrawScope) scope;
        ChartPlotKt.drawSketch(drawScope, state, (ScaleHolder) scaleState.getValue(), density, textMeasurer, false);
        hovered.getValue();
        Object box = dragStart.getValue();
        Object a = null;
        Object b = null;
        if (box instanceof Pair) {
            a = ((Pair) box).first;
            b = ((Pair) box).second;
        } else if (box instanceof kotlin.Pair) {
            a = ((kotlin.Pair) box).getFirst();
            b = ((kotlin.Pair) box).getSecond();
        }
        if (a != null && b != null) {
            long p = PackedPoint.packedOf(a);
            long q = PackedPoint.packedOf(b);
            float left = Math.min(PackedPoint.getX(p), PackedPoint.getX(q));
            float top = Math.min(PackedPoint.getY(p), PackedPoint.getY(q));
            float width = Math.abs(PackedPoint.getX(p) - PackedPoint.getX(q));
            float height = Math.abs(PackedPoint.getY(p) - PackedPoint.getY(q));
            long topLeft = PackedPoint.of(left, top);
            long size = PackedPoint.of(width, height);
            drawScope.drawRect(ChartPlotKt.ACCENT_COLOR, topLeft, size, 0.12F, null);
            drawScope.drawRect(ChartPlotKt.ACCENT_COLOR, topLeft, size, 0.9F, new StrokeStyle(density, 0.0F, 0, 0, null, 30));
        }
        return Unit.INSTANCE;
    }
}
