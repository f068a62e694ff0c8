// Stand-in for Compose foundation's rounded-rect border draw (all corners alike): the content, then
// the border filled, clipped out of the middle when the corners are tighter than half the stroke,
// or stroked inside the bounds with the corners shrunk by half the stroke.
package unnamed;

public final class RoundOutlineDraw implements Mapper {
    public final boolean fillArea;
    public final BrushPaint brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final StrokeStyle stroke;

    public RoundOutlineDraw(boolean fillArea, BrushPaint brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft,
            long borderSize, StrokeStyle stroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.stroke = stroke;
    }

    @Override
    public Object apply(Object arg) {
        DrawCacheScope.Content scope = (DrawCacheScope.Content) arg;
        scope.drawContent();
        long size = scope.size();
        if (fillArea) {
            scope.drawRoundRect(brush, 0L, size, cornerRadius, null);
        } else if (PackedPoint.getX(cornerRadius) < halfStroke) {
            // Op 0 (difference) leaves only the band of strokeWidth along the edges.
            Canvas2 canvas = scope.getCanvas();
            canvas.save();
            canvas.clipRect(strokeWidth, strokeWidth, PackedSize.getWidth(size) - strokeWidth, PackedSize.getHeight(size) - strokeWidth, 0);
            scope.drawRoundRect(brush, 0L, size, cornerRadius, null);
            canvas.restore();
        } else {
            scope.drawRoundRect(brush, topLeft, borderSize, Radii.shrink(halfStroke, cornerRadius), stroke);
        }
        return kotlin.Unit.INSTANCE;
    }
}
