// Stand-in for Compose UI's DrawTransform: transforms applied to a DrawScope's canvas (and size).
package unnamed;

public class DrawHandle implements EmojiHost {
    public final DrawScope scope;

    public DrawHandle(DrawScope scope) {
        this.scope = scope;
    }

    public void translate(float left, float top) {
        scope.canvas.translate(left, top);
    }

    /** Scales about a packed pivot point. */
    public void scale(float scaleX, float scaleY, long pivot) {
        float px = PackedPoint.getX(pivot);
        float py = PackedPoint.getY(pivot);
        Canvas2 canvas = scope.canvas;
        canvas.translate(px, py);
        canvas.scale(scaleX, scaleY);
        canvas.translate(-px, -py);
    }

    public void rotate(float degrees, long pivot) {
        float px = PackedPoint.getX(pivot);
        float py = PackedPoint.getY(pivot);
        Canvas2 canvas = scope.canvas;
        canvas.translate(px, py);
        canvas.rotate(degrees);
        canvas.translate(-px, -py);
    }

    /** Insets the drawing area: translates and shrinks the scope's size. */
    public void inset(float left, float top, float right, float bottom) {
        scope.canvas.translate(left, top);
        long s = scope.size;
        scope.size = PackedSize.of(PackedSize.getWidth(s) - (left + right), PackedSize.getHeight(s) - (top + bottom));
    }

    /** EmojiHost's name for inset. */
    @Override
    public void clipRect(float left, float top, float right, float bottom) {
        inset(left, top, right, bottom);
    }

    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        scope.canvas.clipRect(left, top, right, bottom, clipOp);
    }
}
