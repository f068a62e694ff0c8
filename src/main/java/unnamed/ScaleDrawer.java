/*
 * A stateless draw callback, shared as INSTANCE, that fills a circle in the given colour at the
 * packed position; its radius is half the scale stroke width converted to pixels.
 */
package unnamed;

public final class ScaleDrawer implements ChainList {
    public static final ScaleDrawer INSTANCE = new ScaleDrawer();

    @Override
    public final Object invoke(Object dl, Object offset, Object tint) {
        DrawScope dl2 = (DrawScope) dl;
        long position = ((PackedPoint) offset).packed;
        long tinted = ((ColorValue) tint).value;
        ScaleMetrics metrics = ScaleMetrics.INSTANCE;
        float hw = (dl2.toPx(ScaleMetrics.strokeWidth) / 2.0F);
        DrawScope.drawCircle(dl2, tinted, hw, position, null, 120);
        return Unit.INSTANCE;
    }
}
