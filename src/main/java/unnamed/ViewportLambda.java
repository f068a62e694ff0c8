package unnamed;

/**
 * The sculpt viewport's cursor drawer (an R8 lambda class, the onDraw of its Canvas): a ring of the
 * brush radius around the cursor point, in the brush colour, and a small dot where the stroke
 * itself is when the stroke point lags behind the cursor (spacing pulls it back).
 */
public final class ViewportLambda implements ValueCallback {
    public final long color;
    public final float radius;
    public final PackedPoint cursor;
    public final PackedPoint touch;
    public final SculptController controller;

    public ViewportLambda(long color, float radius, PackedPoint cursor, PackedPoint touch, SculptController controller) {
        this.color = color;
        this.radius = radius;
        this.cursor = cursor;
        this.touch = touch;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float density = controller.density;
        draw.drawCircle(color, radius, cursor.packed, 1.0f, new StrokeStyle(1.5f * density));
        if (touch != null && touch.packed != cursor.packed) {
            draw.drawCircle(color, 2.5f * density, touch.packed, 1.0f, null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
