// Stand-in for Compose UI's DrawScope (CanvasDrawScope): draws colours, brushes, paths, images and
// shapes onto a Canvas2 for an area of `size` (packed Size), with the density the draw runs at. The
// drawContext (canvas, size, transform) is the scope itself. The static `$default`-style helpers take
// the call's default mask the way the merged callers pass it.
package unnamed;

public class DrawScope implements Density, t30 {
    public Canvas2 canvas;
    public long size;
    public float density;
    public float fontScale;
    /** A LayoutDirection of the caller's kind; null means left to right. */
    public Object layoutDirection;
    private final DrawStyle fillPaint = new DrawStyle();
    private final DrawStyle strokePaint = new DrawStyle();

    public DrawScope(Canvas2 canvas, long size, float density, float fontScale) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
        strokePaint.setStyle(1);
    }

    public DrawScope() {
        this(null, PackedSize.ZERO, 1.0f, 1.0f);
    }

    /** Points the scope at a canvas and size for one draw pass. */
    public DrawScope begin(Canvas2 canvas, long size, float density, float fontScale) {
        this.canvas = canvas;
        this.size = size;
        this.density = density;
        this.fontScale = fontScale;
        return this;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }

    public float density() {
        return density;
    }

    /** dp to px. */
    public float toPx(float dp) {
        return dp * density;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCenter() {
        return PackedSize.getCenter(size);
    }

    public DrawScope getDrawContext() {
        return this;
    }

    public DrawScope drawContext() {
        return this;
    }

    public Canvas2 getCanvas() {
        return canvas;
    }

    public Canvas2 canvas() {
        return canvas;
    }

    @Override
    public LayoutDirection2 getLayoutDirection() {
        return layoutDirection == LayoutDirection2.Rtl ? LayoutDirection2.Rtl : LayoutDirection2.Ltr;
    }

    @Override
    public long d() {
        return size;
    }

    @Override
    public t30.DrawContext D() {
        return new t30.DrawContext(getTransform());
    }

    public DrawHandle getTransform() {
        return new DrawHandle(this);
    }

    Paint2 paintFor(long color, float alpha, StrokeStyle style, Object colorFilter, int blendMode) {
        DrawStyle paint = style == null ? fillPaint : strokePaint;
        paint.configure(color, alpha, style, colorFilter, blendMode);
        return paint;
    }

    Paint2 paintFor(Paragraph brush, float alpha, StrokeStyle style, Object colorFilter, int blendMode) {
        DrawStyle paint = style == null ? fillPaint : strokePaint;
        paint.applyStyle(style);
        paint.setColorFilter(colorFilter);
        paint.setBlendMode(blendMode);
        if (brush != null) {
            brush.applyTo(size, paint, alpha);
        } else if (paint.getAlpha() != alpha) {
            paint.setAlpha(alpha);
        }
        return paint;
    }

    // Drawing with a colour.

    public void drawRect(long color, long topLeft, long rectSize, float alpha, StrokeStyle style) {
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawRect(l, t, l + PackedSize.getWidth(rectSize), t + PackedSize.getHeight(rectSize), paintFor(color, alpha, style, null, 3));
    }

    public void drawRect(long color) {
        drawRect(color, 0L, size, 1.0f, null);
    }

    public void drawRoundRect(long color, long topLeft, long rectSize, long cornerRadius, float alpha, StrokeStyle style) {
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawRoundRect(l, t, l + PackedSize.getWidth(rectSize), t + PackedSize.getHeight(rectSize),
                PackedPoint.getX(cornerRadius), PackedPoint.getY(cornerRadius), paintFor(color, alpha, style, null, 3));
    }

    public void drawCircle(long color, float radius, long center, float alpha, StrokeStyle style) {
        canvas.drawCircle(center, radius, paintFor(color, alpha, style, null, 3));
    }

    public void drawOval(long color, long topLeft, long ovalSize, float alpha, StrokeStyle style) {
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawOval(l, t, l + PackedSize.getWidth(ovalSize), t + PackedSize.getHeight(ovalSize), paintFor(color, alpha, style, null, 3));
    }

    public void drawArc(long color, float startAngle, float sweepAngle, boolean useCenter, long topLeft, long arcSize, float alpha, StrokeStyle style) {
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawArc(l, t, l + PackedSize.getWidth(arcSize), t + PackedSize.getHeight(arcSize), startAngle, sweepAngle, useCenter,
                paintFor(color, alpha, style, null, 3));
    }

    /** drawArc(color, startAngle, sweepAngle, useCenter = false, topLeft, size, style). */
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long arcSize, StrokeStyle style) {
        drawArc(color, startAngle, sweepAngle, false, topLeft, arcSize, 1.0f, style);
    }

    public void drawLine(long color, long start, long end, float strokeWidth, int cap, PathEffect2 pathEffect, float alpha) {
        DrawStyle paint = strokePaint;
        paint.configure(color, alpha, new StrokeStyle(strokeWidth, StrokeStyle.DEFAULT_MITER, cap, 0, pathEffect), null, 3);
        canvas.drawLine(start, end, paint);
    }

    public void drawPath(OutlinePath path, long color, float alpha, StrokeStyle style) {
        canvas.drawPath(path, paintFor(color, alpha, style, null, 3));
    }

    // Drawing with a brush.

    public void drawRect(Paragraph brush, long topLeft, long rectSize, float alpha, StrokeStyle style) {
        float l = PackedPoint.getX(topLeft);
        float t = PackedPoint.getY(topLeft);
        canvas.drawRect(l, t, l + PackedSize.getWidth(rectSize), t + PackedSize.getHeight(rectSize), paintFor(brush, alpha, style, null, 3));
    }

    public void drawPath(OutlinePath path, Paragraph brush, float alpha, StrokeStyle style) {
        canvas.drawPath(path, paintFor(brush, alpha, style, null, 3));
    }

    public void drawImage(ImageBitmapImpl image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, Object colorFilter) {
        DrawStyle paint = fillPaint;
        paint.configure(ColorValue.BLACK, alpha, null, colorFilter, 3);
        canvas.drawImageRect(image, srcOffset, srcSize, dstOffset, dstSize, paint);
    }

    public void drawImage(ImageBitmapImpl image, long topLeft) {
        DrawStyle paint = fillPaint;
        paint.configure(ColorValue.BLACK, 1.0f, null, null, 3);
        canvas.nativeCanvas().drawBitmap(image.bitmap, PackedPoint.getX(topLeft), PackedPoint.getY(topLeft), paint.paint);
    }

    // Transforms.

    /** Runs block with the canvas translated, then restores it. */
    public void withTranslation(float dx, float dy, Runnable block) {
        canvas.translate(dx, dy);
        try {
            block.run();
        } finally {
            canvas.translate(-dx, -dy);
        }
    }

    /** Runs block inside save/restore with the canvas clipped to the rect. */
    public void withClip(float left, float top, float right, float bottom, Runnable block) {
        canvas.save();
        try {
            canvas.clipRect(left, top, right, bottom, 1);
            block.run();
        } finally {
            canvas.restore();
        }
    }

    // The merged callers' static forms.

    /** drawCircle$default: mask bit 16 means no style was given (fill). */
    public static void drawCircle(DrawScope scope, long color, float radius, long center, StrokeStyle style, int mask) {
        scope.drawCircle(color, radius, center, 1.0f, (mask & 16) != 0 ? null : style);
    }

    /** drawLine$default: mask bit 32 means no path effect was given. */
    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, PathEffect2 pathEffect, int mask) {
        scope.drawLine(color, start, end, (mask & 8) != 0 ? 0.0f : strokeWidth, 0, (mask & 32) != 0 ? null : pathEffect, 1.0f);
    }

    /** drawRoundRect(color, topLeft, size, cornerRadius), filled. */
    public static void drawRoundRect(DrawScope scope, long color, long topLeft, long rectSize, long cornerRadius) {
        scope.drawRoundRect(color, topLeft, rectSize, cornerRadius, 1.0f, null);
    }

    /** drawPath$default with a colour: mask bit 8 means no style was given (fill). */
    public static void drawPath(DrawScope scope, OutlinePath path, long color, StrokeStyle style, int mask) {
        scope.drawPath(path, color, 1.0f, (mask & 8) != 0 ? null : style);
    }

    /** drawPath$default with a brush: mask bit 4 means alpha 1, bit 8 no style. */
    public static void drawPath(DrawScope scope, OutlinePath path, Paragraph brush, float alpha, StrokeStyle style, int mask) {
        scope.drawPath(path, brush, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? null : style);
    }

    /** drawPath(path, brush) with the defaults: alpha 1, filled. */
    public static void drawPath(DrawScope scope, OutlinePath path, Paragraph brush) {
        scope.drawPath(path, brush, 1.0f, null);
    }

    /** drawPath$default(path, brush) as the link-styling code spells it. */
    public static void paint$default(DrawScope scope, OutlinePath path, Paragraph brush, float alpha, StrokeStyle style, int mask) {
        drawPath(scope, path, brush, alpha, style, mask);
    }

    /**
     * drawRect$default with a brush: mask bit 2 means topLeft 0, 4 the whole size, 8 alpha 1,
     * 16 no style.
     */
    public static void drawHighlight$default(DrawScope scope, Paragraph brush, long topLeft, long rectSize, float alpha, StrokeStyle style, int mask) {
        scope.drawRect(brush, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.size : rectSize,
                (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
    }

    /** drawRect$default with a colour, same mask bits as drawHighlight$default. */
    public static void drawRect(DrawScope scope, long color, long topLeft, long rectSize, float alpha, StrokeStyle style, int mask) {
        scope.drawRect(color, (mask & 2) != 0 ? 0L : topLeft, (mask & 4) != 0 ? scope.size : rectSize,
                (mask & 8) != 0 ? 1.0f : alpha, (mask & 16) != 0 ? null : style);
    }
}
