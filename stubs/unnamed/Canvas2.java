// Stand-in for Compose UI's Canvas (androidx.compose.ui.graphics.Canvas): drawing calls on packed
// offsets and Compose paints. PlatformCanvas carries them to an android.graphics.Canvas.
package unnamed;

public interface Canvas2 {
    void save();

    void restore();

    /** save() as the inlined withTransform spells it (DrawContext.canvas.save()). */
    default void lock() {
        save();
    }

    void translate(float dx, float dy);

    void scale(float sx, float sy);

    void rotate(float degrees);

    void concat(android.graphics.Matrix matrix);

    /** Clip op 0 difference, 1 intersect. */
    void clipRect(float left, float top, float right, float bottom, int clipOp);

    void clipPath(OutlinePath path, int clipOp);

    void drawLine(long p1, long p2, Paint2 paint);

    void drawRect(float left, float top, float right, float bottom, Paint2 paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint);

    void drawOval(float left, float top, float right, float bottom, Paint2 paint);

    void drawCircle(long center, float radius, Paint2 paint);

    void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint);

    void drawPath(OutlinePath path, Paint2 paint);

    void drawImageRect(ImageBitmapImpl image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint2 paint);

    /** The android canvas underneath. */
    android.graphics.Canvas nativeCanvas();

    default void clipRect(Point2 rect) {
        clipRect(rect.left, rect.top, rect.right, rect.bottom, 1);
    }

    default void drawRect(Point2 rect, Paint2 paint) {
        drawRect(rect.left, rect.top, rect.right, rect.bottom, paint);
    }

    /** clipRect$default(canvas, rect): intersects the clip with the rect. */
    static void translate(Canvas2 canvas, Point2 rect) {
        canvas.clipRect(rect);
    }
}
