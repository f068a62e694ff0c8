// Stand-in for Compose UI's CanvasDrawScope: a DrawScope that draws with the parameters in params
// (swappable, to draw into an offscreen canvas) and whose transform is a DrawTransform. The static
// draw calls are the Kotlin $default forms (a set mask bit takes the parameter's default).
package unnamed;

public class DrawScopeBase extends DrawScope {
    public final DrawParams params = new DrawParams();
    public final DrawTransform transform = new DrawTransform(this);

    /** Puts params into the fields DrawScope draws with. */
    final void sync() {
        if (params.canvas != null) {
            canvas = params.canvas;
        }
        size = params.size;
        if (params.density != null) {
            density = params.density.getDensity();
            fontScale = params.density.getFontScale();
        }
        layoutDirection = params.layoutDirection;
    }

    @Override
    public long size() {
        return params.size;
    }

    public long center() {
        return PackedSize.getCenter(params.size);
    }

    private static StrokeStyle strokeOf(StyleBase style) {
        return style instanceof StrokeStyle ? (StrokeStyle) style : null;
    }

    /** drawRect$default(color, topLeft, size, alpha, style, ...): mask 2 topLeft, 4 size, 16 style take defaults. */
    public static void drawRect(DrawScopeBase scope, long color, long topLeft, long size, StyleBase style, int mask) {
        scope.sync();
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.size() : size, 1.0f,
                (mask & 16) != 0 ? null : strokeOf(style));
    }

    /**
     * drawPath$default(path, brush, alpha, style, colorFilter, blendMode): mask 4 alpha (1), 8 style
     * (fill) take defaults; without bit 32 the blend mode is Clear, which erases where the path
     * covers.
     */
    public static void drawPath(DrawScopeBase scope, OutlinePath path, BrushPaint brush, float alpha, StrokeStyle style, int mask) {
        scope.sync();
        float a = (mask & 4) != 0 ? 1.0f : alpha;
        StrokeStyle stroke = (mask & 8) != 0 ? null : style;
        int blendMode = (mask & 32) != 0 ? 3 : 0;
        scope.canvas.drawPath(path, scope.paintFor(brush, a, stroke, null, blendMode));
    }

    public void drawRoundRect(Paragraph brush, long topLeft, long rectSize, long cornerRadius, StyleBase style) {
        sync();
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawRoundRect(l, t, l + PackedSize.getWidth(rectSize), t + PackedSize.getHeight(rectSize), PackedPoint.getX(cornerRadius),
                PackedPoint.getY(cornerRadius), paintFor(brush, 1.0f, strokeOf(style), null, 3));
    }

    public void drawRect(Paragraph brush, long topLeft, long rectSize, StyleBase style) {
        sync();
        drawRect(brush, topLeft, rectSize, 1.0f, strokeOf(style));
    }
}
