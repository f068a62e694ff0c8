/*
 * Callback that draws a canvas. It holds a canvas state, a stroke style and an enabled flag. Each
 * invoke casts its second argument to a Composer, passes everything to DrawingSupport.draw and
 * returns Unit.
 */
package unnamed;

public final class CanvasDrawer implements ChainList {
    public final EventFlowHolder canvasState;
    public final boolean enabled;
    public final SliderColors renderer;

    public CanvasDrawer(EventFlowHolder eventFlowHolder, SliderColors strokeStyle, boolean z) {
        this.canvasState = eventFlowHolder;
        this.renderer = strokeStyle;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        SliderState SampleContent = (SliderState) p0;
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        DrawingSupport.INSTANCE.draw(this.canvasState, null, this.renderer, this.enabled, 0L, composer, 196608);
        return Unit.INSTANCE;
    }
}
