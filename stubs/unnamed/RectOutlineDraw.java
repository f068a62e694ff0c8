// Stand-in for Compose foundation's rectangle border draw: the content, then the brush over a rect
// (filled, or stroked inside the bounds).
package unnamed;

public final class RectOutlineDraw implements Mapper {
    public final BrushPaint brush;
    public final long offset;
    public final long size;
    public final StyleBase style;

    public RectOutlineDraw(BrushPaint brush, long offset, long size, StyleBase style) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object apply(Object arg) {
        DrawCacheScope.Content scope = (DrawCacheScope.Content) arg;
        scope.drawContent();
        scope.drawRect(brush, offset, size, style);
        return kotlin.Unit.INSTANCE;
    }
}
