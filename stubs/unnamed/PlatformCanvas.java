// Stand-in for Compose UI's AndroidCanvas: the Canvas2 calls on an android.graphics.Canvas, which can
// be swapped for each draw pass.
package unnamed;

import android.graphics.Rect;
import android.graphics.Region;

/**
 * Forwards each Canvas2 call to the wrapped android.graphics.Canvas, unpacking the packed points
 * and sizes first. Clip op 0 clips out, and any other value intersects. The no-argument
 * constructor leaves canvas null until one is assigned, unlike Compose's AndroidCanvas, which
 * starts with an empty platform canvas.
 */
public class PlatformCanvas implements Canvas2 {
    public android.graphics.Canvas canvas;
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();

    public PlatformCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public PlatformCanvas() {
        this(null);
    }

    @Override
    public android.graphics.Canvas nativeCanvas() {
        return canvas;
    }

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        canvas.restore();
    }

    @Override
    public void translate(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    @Override
    public void scale(float sx, float sy) {
        canvas.scale(sx, sy);
    }

    @Override
    public void rotate(float degrees) {
        canvas.rotate(degrees);
    }

    @Override
    public void concat(android.graphics.Matrix matrix) {
        canvas.concat(matrix);
    }

    @Override
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    @Override
    public void clipPath(OutlinePath path, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutPath(path.androidPath);
        } else {
            canvas.clipPath(path.androidPath);
        }
    }

    @Override
    public void drawLine(long p1, long p2, Paint2 paint) {
        canvas.drawLine(PackedPoint.getX(p1), PackedPoint.getY(p1), PackedPoint.getX(p2), PackedPoint.getY(p2), paint.paint);
    }

    @Override
    public void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
        canvas.drawRect(left, top, right, bottom, paint.paint);
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public void drawOval(float left, float top, float right, float bottom, Paint2 paint) {
        canvas.drawOval(left, top, right, bottom, paint.paint);
    }

    @Override
    public void drawCircle(long center, float radius, Paint2 paint) {
        canvas.drawCircle(PackedPoint.getX(center), PackedPoint.getY(center), radius, paint.paint);
    }

    @Override
    public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, Paint2 paint) {
        canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paint.paint);
    }

    @Override
    public void drawPath(OutlinePath path, Paint2 paint) {
        canvas.drawPath(path.androidPath, paint.paint);
    }

    @Override
    public void drawImageRect(ImageBitmapImpl image, long srcOffset, long srcSize, long dstOffset, long dstSize, Paint2 paint) {
        int sx = IntPair.first(srcOffset);
        int sy = IntPair.second(srcOffset);
        srcRect.set(sx, sy, sx + IntPair.first(srcSize), sy + IntPair.second(srcSize));
        int dx = IntPair.first(dstOffset);
        int dy = IntPair.second(dstOffset);
        dstRect.set(dx, dy, dx + IntPair.first(dstSize), dy + IntPair.second(dstSize));
        canvas.drawBitmap(image.bitmap, srcRect, dstRect, paint.paint);
    }
}
