/*
 * A base painter that caches alpha, color filter and layout direction across draws. c calls a or b
 * only when alpha or the filter actually changes. It then clips the host by the draw area minus
 * the requested size, lets the subclass draw through e, and applies the negated clip afterwards.
 */
package unnamed;

public abstract class ae1 {
    /**
     * The last alpha passed to a, starting at full opacity so that a first draw at 1.0 skips the
     * call.
     */
    public float c = 1.0f;
    public f7 a;
    public ColorFilterValue b;
    public LayoutDirection2 d = LayoutDirection2.Ltr;

    public abstract void e(t30 drawScope);

    public final void c(t30 drawScope, long j, float f, ColorFilterValue colorFilterValue) {
        if (this.c != f) {
            a(f);
            this.c = f;
        }
        if (!hr0.l(this.b, colorFilterValue)) {
            b(colorFilterValue);
            this.b = colorFilterValue;
        }
        LayoutDirection2 layoutDirection = drawScope.getLayoutDirection();
        if (this.d != layoutDirection) {
            // The direction is only recorded; no subclass hook is called when it changes.
            this.d = layoutDirection;
        }
        // The size arrives packed as two float bit patterns, width in the high 32 bits and height
        // in the low 32 bits; the draw scope's size from d() is unpacked the same way.
        int width = (int) (j >> 32);
        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - Float.intBitsToFloat(width);
        int height = (int) (j & 4294967295L);
        float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)) - Float.intBitsToFloat(height);
        ((EmojiHost) drawScope.D().a).clipRect(0.0f, 0.0f, intBitsToFloat, intBitsToFloat2);
        // Drawing is skipped for alpha of 0 or less, or for zero or negative width or height.
        // Example: width 0 with alpha 1 clips and unclips without calling e. The negated clipRect
        // runs after e whether it returns or throws.
        if (f > 0.0f) {
            try {
                if (Float.intBitsToFloat(width) > 0.0f && Float.intBitsToFloat(height) > 0.0f) {
                    e(drawScope);
                }
            } catch (Throwable th) {
                ((EmojiHost) drawScope.D().a).clipRect(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
                throw th;
            }
        }
        ((EmojiHost) drawScope.D().a).clipRect(-0.0f, -0.0f, -intBitsToFloat, -intBitsToFloat2);
    }

    public abstract long d();

    public abstract void a(float f);

    public abstract void b(ColorFilterValue colorFilterValue);
}
