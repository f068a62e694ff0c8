// Stand-in for Compose UI's Painter: something drawn into a DrawScope area, with an intrinsic size
// (Size.Unspecified when it has none). draw applies alpha and colour filter around onDraw.
package unnamed;

public abstract class Painter3 extends ae1 implements AbstractEditorAction {
    public float alpha = 1.0f;
    public Object colorFilter;

    /** The size the painter wants, packed; Size.Unspecified when any size fits. */
    public abstract long getIntrinsicSize();

    /** Draws into scope's area, scope.size(). */
    protected abstract void onDraw(DrawScope scope, float alpha, Object colorFilter);

    /** Draws at size (packed Size) in the scope's top-left corner. */
    public void draw(DrawScope scope, long size, float alpha, Object colorFilter) {
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        if (PackedSize.getWidth(size) <= 0.0f || PackedSize.getHeight(size) <= 0.0f) {
            return;
        }
        long saved = scope.size;
        scope.size = size;
        try {
            onDraw(scope, alpha, colorFilter);
        } finally {
            scope.size = saved;
        }
    }

    // The Painter base's (ae1) R8 names: draw the content, intrinsic size, apply alpha and filter.
    @Override
    public void e(t30 drawScope) {
        DrawScope scope = (DrawScope) drawScope;
        onDraw(scope, alpha, colorFilter);
    }

    @Override
    public long d() {
        return getIntrinsicSize();
    }

    @Override
    public void a(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void b(ColorFilterValue colorFilter) {
        this.colorFilter = colorFilter;
    }

    public void draw(DrawScope scope) {
        draw(scope, scope.size, 1.0f, null);
    }

    /** A painter for a bitmap, drawn scaled to the area. */
    public static class BitmapPainter extends PaintSource {
        public final ImageBitmapImpl image;

        public BitmapPainter(ImageBitmapImpl image) {
            this.image = image;
        }

        @Override
        public long getIntrinsicSize() {
            return PackedSize.of(image.getWidth(), image.getHeight());
        }

        @Override
        protected void onDraw(DrawScope scope, float alpha, Object colorFilter) {
            long s = scope.size;
            scope.drawImage(image, 0L, IntPair.pack(image.getWidth(), image.getHeight()), 0L,
                    IntPair.pack(Math.round(PackedSize.getWidth(s)), Math.round(PackedSize.getHeight(s))), alpha, colorFilter);
        }
    }

    /**
     * A painter for an Android Drawable (vector or otherwise), drawn with its bounds set to the area.
     * It is a PaintSource too (the painter name the design screen's restart keeps the logo by), as
     * BitmapPainter is: every painterResource painter is one.
     */
    public static class DrawablePainter extends PaintSource {
        public final android.graphics.drawable.Drawable drawable;

        public DrawablePainter(android.graphics.drawable.Drawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public long getIntrinsicSize() {
            int w = drawable.getIntrinsicWidth();
            int h = drawable.getIntrinsicHeight();
            return w < 0 || h < 0 ? PackedSize.UNSPECIFIED : PackedSize.of(w, h);
        }

        @Override
        protected void onDraw(DrawScope scope, float alpha, Object colorFilter) {
            long s = scope.size;
            drawable.setBounds(0, 0, Math.round(PackedSize.getWidth(s)), Math.round(PackedSize.getHeight(s)));
            drawable.setAlpha(Math.round(ColorValue.clamp01(alpha) * 255.0f));
            if (colorFilter instanceof android.graphics.ColorFilter) {
                drawable.setColorFilter((android.graphics.ColorFilter) colorFilter);
            }
            drawable.draw(scope.getCanvas().nativeCanvas());
        }
    }

    /** ColorPainter: fills the area with a colour. */
    public static class ColorPainter extends Painter3 {
        public final long color;

        public ColorPainter(long color) {
            this.color = color;
        }

        @Override
        public long getIntrinsicSize() {
            return PackedSize.UNSPECIFIED;
        }

        @Override
        protected void onDraw(DrawScope scope, float alpha, Object colorFilter) {
            scope.drawRect(color, 0L, scope.size, alpha, null);
        }
    }
}
