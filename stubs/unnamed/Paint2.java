// Stand-in for Compose UI's Paint (AndroidPaint): Compose's paint settings kept in step with an
// android.graphics.Paint. Styles: 0 fill, 1 stroke. Blend modes follow Compose's numbering (3 is
// SrcOver); filter quality 0 none, 1 low, 2 medium, 3 high.
package unnamed;

import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class Paint2 {
    public final android.graphics.Paint paint;
    public int blendMode = 3;
    /** A Compose colour filter; applied when it is, or wraps, an android.graphics.ColorFilter. */
    public Object colorFilter;
    public PathEffect2 pathEffect;
    public android.graphics.Shader shader;
    public long color = ColorValue.BLACK;

    public Paint2(android.graphics.Paint paint) {
        this.paint = paint;
    }

    public Paint2() {
        this(new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG | android.graphics.Paint.DITHER_FLAG
                | android.graphics.Paint.FILTER_BITMAP_FLAG));
    }

    public android.graphics.Paint asFrameworkPaint() {
        return paint;
    }

    public void setColor(long color) {
        this.color = color;
        paint.setColor(ColorValue.toArgb(color));
    }

    public long getColor() {
        return color;
    }

    public void setAlpha(float alpha) {
        paint.setAlpha(Math.round(ColorValue.clamp01(alpha) * 255.0f));
    }

    public float getAlpha() {
        return paint.getAlpha() / 255.0f;
    }

    public void setStrokeWidth(float width) {
        paint.setStrokeWidth(width);
    }

    public float getStrokeWidth() {
        return paint.getStrokeWidth();
    }

    public void setStrokeMiter(float miter) {
        paint.setStrokeMiter(miter);
    }

    public void setStyle(int style) {
        paint.setStyle(style == 1 ? android.graphics.Paint.Style.STROKE : android.graphics.Paint.Style.FILL);
    }

    public int getStyle() {
        return paint.getStyle() == android.graphics.Paint.Style.STROKE ? 1 : 0;
    }

    public void setStrokeCap(int cap) {
        paint.setStrokeCap(cap == 1 ? android.graphics.Paint.Cap.ROUND : cap == 2 ? android.graphics.Paint.Cap.SQUARE : android.graphics.Paint.Cap.BUTT);
    }

    public int strokeCap() {
        android.graphics.Paint.Cap cap = paint.getStrokeCap();
        return cap == android.graphics.Paint.Cap.ROUND ? 1 : cap == android.graphics.Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        paint.setStrokeJoin(join == 1 ? android.graphics.Paint.Join.ROUND : join == 2 ? android.graphics.Paint.Join.BEVEL : android.graphics.Paint.Join.MITER);
    }

    public int strokeJoin() {
        android.graphics.Paint.Join join = paint.getStrokeJoin();
        return join == android.graphics.Paint.Join.ROUND ? 1 : join == android.graphics.Paint.Join.BEVEL ? 2 : 0;
    }

    public void setPathEffect(PathEffect2 effect) {
        this.pathEffect = effect;
        paint.setPathEffect(effect != null ? effect.nativePathEffect : null);
    }

    public void setShader(android.graphics.Shader shader) {
        this.shader = shader;
        paint.setShader(shader);
    }

    public void setColorFilter(Object filter) {
        this.colorFilter = filter;
        // Only a value that already is an android.graphics.ColorFilter reaches the platform paint,
        // and any other filter clears it in this stub. That includes a Compose ColorFilter that
        // wraps one, which Compose's AndroidPaint would unwrap with asAndroidColorFilter.
        paint.setColorFilter(filter instanceof android.graphics.ColorFilter ? (android.graphics.ColorFilter) filter : null);
    }

    public void setFilterQuality(int quality) {
        paint.setFilterBitmap(quality != 0);
    }

    public void setBlendMode(int mode) {
        this.blendMode = mode;
        PorterDuff.Mode porter = porterDuff(mode);
        paint.setXfermode(porter == null || porter == PorterDuff.Mode.SRC_OVER ? null : new PorterDuffXfermode(porter));
    }

    /** Compose BlendMode ids 0..13 are the Porter-Duff modes in this order. */
    static PorterDuff.Mode porterDuff(int mode) {
        // Ids past 13 (Screen, Overlay and the other later modes) fall to the default branch and
        // draw as SrcOver in this stub. Compose gives each of them its own platform blend mode.
        switch (mode) {
            case 0:
                return PorterDuff.Mode.CLEAR;
            case 1:
                return PorterDuff.Mode.SRC;
            case 2:
                return PorterDuff.Mode.DST;
            case 3:
                return PorterDuff.Mode.SRC_OVER;
            case 4:
                return PorterDuff.Mode.DST_OVER;
            case 5:
                return PorterDuff.Mode.SRC_IN;
            case 6:
                return PorterDuff.Mode.DST_IN;
            case 7:
                return PorterDuff.Mode.SRC_OUT;
            case 8:
                return PorterDuff.Mode.DST_OUT;
            case 9:
                return PorterDuff.Mode.SRC_ATOP;
            case 10:
                return PorterDuff.Mode.DST_ATOP;
            case 11:
                return PorterDuff.Mode.XOR;
            case 12:
                return PorterDuff.Mode.ADD;
            case 13:
                return PorterDuff.Mode.MULTIPLY;
            default:
                return PorterDuff.Mode.SRC_OVER;
        }
    }

    /** Sets everything a draw call gives: colour, alpha, style and stroke settings. */
    public void configure(long color, float alpha, StrokeStyle style, Object colorFilter, int blendMode) {
        setShader(null);
        setColor(alpha < 1.0f ? ColorValue.withAlpha(ColorValue.getAlpha(color) * alpha, color) : color);
        applyStyle(style);
        setColorFilter(colorFilter);
        setBlendMode(blendMode);
    }

    public void applyStyle(StrokeStyle style) {
        if (style == null) {
            setStyle(0);
            setPathEffect(null);
        } else {
            setStyle(1);
            setStrokeWidth(style.width);
            setStrokeMiter(style.miter);
            setStrokeCap(style.cap);
            setStrokeJoin(style.join);
            setPathEffect(style.pathEffect);
        }
    }
}
