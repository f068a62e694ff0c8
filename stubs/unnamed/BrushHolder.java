// Stand-in for Compose UI's MultiParagraph/AndroidParagraph: text laid out in lines by
// android.text.StaticLayout, with the queries selection, cursor and input-method code make (lines,
// offsets, cursor and character boxes, word boundaries, selection paths) and drawing onto a Canvas2.
// The text keeps its span styles (nb ranges whose item is a Matrix2) as Android spans.
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import java.text.BreakIterator;

public class BrushHolder {
    /** Default text size, 14sp, as Compose's TextStyle default. */
    public static final float DEFAULT_FONT_SIZE_SP = 14.0f;

    public final CharSequence text;
    public final TextPaint paint;
    public final Layout layout;
    public final int lineCount;
    public final float width;
    public final float height;
    public final boolean didExceedMaxLines;
    public final int maxLines;
    private final android.graphics.Rect scratch = new android.graphics.Rect();

    /**
     * Lays out text (a String or an nb with span styles) in style at density and font scale, within
     * maxWidth pixels (Float.POSITIVE_INFINITY for no limit) and at most maxLines lines.
     */
    public BrushHolder(CharSequence text, Matrix2 style, float density, float fontScale, FontFamilyResolver resolver, float maxWidth,
            int maxLines, boolean ellipsis, boolean rtl) {
        // A maxLines of zero or less means no limit here, while Compose's paragraph rejects it and
        // requires maxLines to be at least 1.
        this.maxLines = maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        Matrix2 s = style != null ? style : TextStyleSpec.DEFAULT;
        FontFamilyResolver r = resolver != null ? resolver : FontResolver.DEFAULT;
        TextPaint p = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        p.density = density;
        float fontSizePx = textUnitToPx(s.fontSize, density, fontScale, DEFAULT_FONT_SIZE_SP * fontScale * density);
        p.setTextSize(fontSizePx);
        p.setColor(ColorValue.toArgb(s.resolvedColor()));
        p.setTypeface(r.resolveTypeface(s.family, s.weight, s.style != null ? s.style.value : 0, s.variation != null ? s.variation.value : 65535));
        if (TextUnitKt.isEm(s.letterSpacing)) {
            p.setLetterSpacing(TextUnitKt.getValue(s.letterSpacing));
        } else if (TextUnitKt.isSp(s.letterSpacing) && fontSizePx > 0.0f) {
            p.setLetterSpacing(textUnitToPx(s.letterSpacing, density, fontScale, 0.0f) / fontSizePx);
        }
        if (s.textDecoration != null) {
            p.setUnderlineText((s.textDecoration.mask & 1) != 0);
            p.setStrikeThruText((s.textDecoration.mask & 2) != 0);
        }
        if (s.textAlign != null && !s.textAlign.isNone()) {
            p.setShadowLayer(Math.max(s.textAlign.blurRadius, Float.MIN_VALUE), PackedPoint.getX(s.textAlign.offset),
                    PackedPoint.getY(s.textAlign.offset), ColorValue.toArgb(s.textAlign.color));
        }
        this.paint = p;
        CharSequence content = withSpans(text, density, fontScale, r, fontSizePx);
        if (!TextUnitKt.isUnspecified(s.lineHeight)) {
            float lineHeightPx = TextUnitKt.isEm(s.lineHeight) ? TextUnitKt.getValue(s.lineHeight) * fontSizePx
                    : textUnitToPx(s.lineHeight, density, fontScale, 0.0f);
            SpannableString spannable = content instanceof SpannableString ? (SpannableString) content : new SpannableString(content);
            spannable.setSpan(new FixedLineHeightSpan(lineHeightPx), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            content = spannable;
        }
        this.text = content;
        float desired = Layout.getDesiredWidth(content, p);
        int layoutWidth = (int) Math.ceil(Float.isInfinite(maxWidth) ? desired : Math.min(desired, Math.max(maxWidth, 0.0f)));
        if (!Float.isInfinite(maxWidth) && (s.align == Matrix2.ALIGN_CENTER || s.align == Matrix2.ALIGN_RIGHT
                || s.align == Matrix2.ALIGN_END || s.align == Matrix2.ALIGN_JUSTIFY)) {
            // Aligned text fills the width it is given, as Compose's paragraph does.
            layoutWidth = (int) Math.ceil(Math.max(maxWidth, 0.0f));
        }
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(content, 0, content.length(), p, Math.max(layoutWidth, 0))
                .setAlignment(alignment(s.align, rtl))
                .setTextDirection(rtl ? TextDirectionHeuristics.FIRSTSTRONG_RTL : TextDirectionHeuristics.FIRSTSTRONG_LTR)
                .setIncludePad(false)
                .setMaxLines(this.maxLines);
        if (ellipsis) {
            builder.setEllipsize(TextUtils.TruncateAt.END);
        }
        StaticLayout built = builder.build();
        this.layout = built;
        this.lineCount = built.getLineCount();
        this.didExceedMaxLines = this.lineCount >= this.maxLines && built.getLineEnd(this.lineCount - 1) < content.length();
        this.width = built.getWidth();
        this.height = built.getLineBottom(Math.max(lineCount - 1, 0));
    }

    /** Copies the layout of another paragraph (for alias types). */
    protected BrushHolder(BrushHolder other) {
        this.text = other.text;
        this.paint = other.paint;
        this.layout = other.layout;
        this.lineCount = other.lineCount;
        this.width = other.width;
        this.height = other.height;
        this.didExceedMaxLines = other.didExceedMaxLines;
        this.maxLines = other.maxLines;
    }

    static Layout.Alignment alignment(int align, boolean rtl) {
        switch (align) {
            case Matrix2.ALIGN_CENTER:
                return Layout.Alignment.ALIGN_CENTER;
            case Matrix2.ALIGN_END:
                return Layout.Alignment.ALIGN_OPPOSITE;
            case Matrix2.ALIGN_LEFT:
                return rtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
            case Matrix2.ALIGN_RIGHT:
                return rtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
            default:
                return Layout.Alignment.ALIGN_NORMAL;
        }
    }

    /** A TextUnit in pixels; an unspecified unit gives the fallback. Em is relative to 14sp. */
    public static float textUnitToPx(long unit, float density, float fontScale, float fallback) {
        if (TextUnitKt.isSp(unit)) {
            return TextUnitKt.getValue(unit) * fontScale * density;
        }
        if (TextUnitKt.isEm(unit)) {
            return TextUnitKt.getValue(unit) * DEFAULT_FONT_SIZE_SP * fontScale * density;
        }
        return fallback;
    }

    /** Span styles of an nb (ranges whose item is a Matrix2) as Android spans. */
    static CharSequence withSpans(CharSequence text, float density, float fontScale, FontFamilyResolver resolver, float baseSize) {
        if (!(text instanceof nb) || ((nb) text).g == null) {
            return text == null ? "" : text.toString();
        }
        nb annotated = (nb) text;
        SpannableString s = new SpannableString(annotated.f);
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        for (Object o : annotated.g) {
            if (!(o instanceof mb) || !(((mb) o).a instanceof Matrix2)) {
                continue;
            }
            mb range = (mb) o;
            Matrix2 style = (Matrix2) range.a;
            int start = Math.max(0, Math.min(range.b, s.length()));
            int end = Math.max(start, Math.min(range.c, s.length()));
            if (start == end) {
                continue;
            }
            if (ColorValue.isSpecified(style.color)) {
                s.setSpan(new ForegroundColorSpan(ColorValue.toArgb(style.color)), start, end, flags);
            }
            if (ColorValue.isSpecified(style.background)) {
                s.setSpan(new BackgroundColorSpan(ColorValue.toArgb(style.background)), start, end, flags);
            }
            if (!TextUnitKt.isUnspecified(style.fontSize)) {
                // An em size here scales the 14sp default through textUnitToPx rather than the
                // surrounding size baseSize. Compose sizes an em span relative to the text around
                // it.
                s.setSpan(new AbsoluteSizeSpan(Math.round(textUnitToPx(style.fontSize, density, fontScale, baseSize))), start, end, flags);
            }
            if (style.weight != null || style.style != null || style.family != null) {
                Typeface typeface = resolver.resolveTypeface(style.family, style.weight, style.style != null ? style.style.value : 0, 65535);
                s.setSpan(new TypefaceSpan(typeface), start, end, flags);
            }
            // Only em letter spacing reaches a span here, so a span's sp letter spacing is
            // dropped, though Compose applies it.
            if (TextUnitKt.isEm(style.letterSpacing)) {
                s.setSpan(new LetterSpacingSpan(TextUnitKt.getValue(style.letterSpacing)), start, end, flags);
            }
            if (style.textDecoration != null) {
                if ((style.textDecoration.mask & 1) != 0) {
                    s.setSpan(new UnderlineSpan(), start, end, flags);
                }
                if ((style.textDecoration.mask & 2) != 0) {
                    s.setSpan(new StrikethroughSpan(), start, end, flags);
                }
            }
        }
        return s;
    }

    int clampOffset(int offset) {
        return Math.max(0, Math.min(offset, text.length()));
    }

    int clampLine(int line) {
        // Line indices are clamped to the laid-out lines here, so line queries never fail;
        // Compose's MultiParagraph throws for a line index outside 0..lineCount-1.
        return Math.max(0, Math.min(line, lineCount - 1));
    }

    // Lines.

    public int getLineForOffset(int offset) {
        return layout.getLineForOffset(clampOffset(offset));
    }

    public int lineForOffset(int offset) {
        return getLineForOffset(offset);
    }

    public int lineOf(int offset) {
        return getLineForOffset(offset);
    }

    public int lineAt(int offset) {
        return getLineForOffset(offset);
    }

    public int getLineAt(int offset) {
        return getLineForOffset(offset);
    }

    public int getLineForY(float y) {
        return layout.getLineForVertical((int) y);
    }

    public int getLineForVerticalPosition(float y) {
        return getLineForY(y);
    }

    public float getLineTop(int line) {
        return layout.getLineTop(clampLine(line));
    }

    public float lineTop(int line) {
        return getLineTop(line);
    }

    public float getLineBottom(int line) {
        return layout.getLineBottom(clampLine(line));
    }

    public float lineBottom(int line) {
        return getLineBottom(line);
    }

    public float getLineBaseline(int line) {
        return layout.getLineBaseline(clampLine(line));
    }

    public float getLineLeft(int line) {
        return layout.getLineLeft(clampLine(line));
    }

    public float getLineRight(int line) {
        return layout.getLineRight(clampLine(line));
    }

    public int getLineStart(int line) {
        return layout.getLineStart(clampLine(line));
    }

    /** The line's end offset; visibleEnd leaves trailing whitespace out. */
    public int getLineBoundary(int line, boolean visibleEnd) {
        int l = clampLine(line);
        if (visibleEnd) {
            int start = layout.getLineStart(l);
            int end = layout.getLineEnd(l);
            while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
            return end;
        }
        return layout.getLineEnd(l);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return getLineBoundary(line, visibleEnd);
    }

    public int getLineEnd(int line) {
        return getLineBoundary(line, false);
    }

    // Offsets and positions.

    /** The offset nearest a packed position (x high, y low). */
    public int getOffsetForPosition(long position) {
        int line = getLineForY(PackedPoint.getY(position));
        return layout.getOffsetForHorizontal(line, PackedPoint.getX(position));
    }

    public float getHorizontalPosition(int offset, boolean usePrimaryDirection) {
        int o = clampOffset(offset);
        return usePrimaryDirection ? layout.getPrimaryHorizontal(o) : layout.getSecondaryHorizontal(o);
    }

    public boolean isRtlCharAt(int offset) {
        return text.length() > 0 && layout.isRtlCharAt(Math.max(0, Math.min(offset, text.length() - 1)));
    }

    public boolean isParagraphRtl(int offset) {
        return layout.getParagraphDirection(getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT;
    }

    /** The zero-width caret rect at an offset. */
    public Bounds getCursorRect(int offset) {
        // Out-of-range offsets are clamped to 0..length here, while Compose's getCursorRect throws
        // for an offset outside that range.
        int o = clampOffset(offset);
        int line = layout.getLineForOffset(o);
        float x = layout.getPrimaryHorizontal(o);
        return new Bounds(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** The box of the character at an offset. */
    public Bounds getBoundingBox(int offset) {
        // Offsets are clamped here, and the text's length gives a zero-width box. Compose's
        // getBoundingBox accepts only offsets from 0 to length minus one and throws for others.
        int o = clampOffset(offset);
        int line = layout.getLineForOffset(o);
        float left = layout.getPrimaryHorizontal(o);
        float right;
        if (o + 1 <= layout.getLineEnd(line) && o < text.length()) {
            right = layout.getPrimaryHorizontal(o + 1);
            if (o + 1 == layout.getLineEnd(line) && o + 1 < text.length()) {
                // The next offset starts a new line; measure the character itself.
                right = left + (isRtlCharAt(o) ? -1.0f : 1.0f) * paint.measureText(text, o, o + 1);
            }
        } else {
            right = left;
        }
        if (right < left) {
            float t = left;
            left = right;
            right = t;
        }
        return new Bounds(left, layout.getLineTop(line), right, layout.getLineBottom(line));
    }

    /** Four floats (left, top, right, bottom) per offset in the packed range, into array. */
    public void fillCharBounds(long range, float[] array) {
        int start = ja2.f(range);
        int end = ja2.e(range);
        int index = 0;
        for (int offset = start; offset < end && index + 3 < array.length; offset++) {
            Bounds box = getBoundingBox(offset);
            array[index++] = box.left;
            array[index++] = box.top;
            array[index++] = box.right;
            array[index++] = box.bottom;
        }
    }

    /** The word around an offset as a packed TextRange. */
    public long getWordBoundary(int offset) {
        String s = text.toString();
        int o = clampOffset(offset);
        BreakIterator words = BreakIterator.getWordInstance();
        words.setText(s);
        int start = words.isBoundary(o) ? o : words.preceding(o);
        if (start == BreakIterator.DONE) {
            start = 0;
        }
        // Step back over a boundary that ends a word, to the start of that word.
        if (start == o && o > 0 && o <= s.length() && (o == s.length() || !Character.isLetterOrDigit(s.charAt(o)))
                && Character.isLetterOrDigit(s.charAt(o - 1))) {
            int previous = words.preceding(o);
            start = previous == BreakIterator.DONE ? 0 : previous;
        }
        int end = words.following(Math.min(start, Math.max(s.length() - 1, 0)));
        if (end == BreakIterator.DONE || end < o) {
            end = o;
        }
        return ja2.pack(start, end);
    }

    /** The outline of the selection from start to end. */
    public Cursor2 getPath(int start, int end) {
        Cursor2 path = new Cursor2();
        // Swapped ends are reordered and both clamped here, while Compose's getPathForRange throws
        // unless 0 <= start <= end <= length.
        int a = clampOffset(Math.min(start, end));
        int b = clampOffset(Math.max(start, end));
        if (a < b) {
            layout.getSelectionPath(a, b, path.androidPath);
        }
        return path;
    }

    // Drawing.

    /** Draws the text with a colour (Color.Unspecified keeps the style's), shadow and decoration. */
    public void draw(Canvas2 canvas, long color, TextAlign shadow, TextDecoration decoration, Object drawStyle) {
        int savedColor = paint.getColor();
        if (ColorValue.isSpecified(color)) {
            paint.setColor(ColorValue.toArgb(color));
        }
        if (shadow != null && !shadow.isNone()) {
            paint.setShadowLayer(Math.max(shadow.blurRadius, Float.MIN_VALUE), PackedPoint.getX(shadow.offset), PackedPoint.getY(shadow.offset),
                    ColorValue.toArgb(shadow.color));
        }
        if (decoration != null) {
            paint.setUnderlineText((decoration.mask & 1) != 0);
            paint.setStrikeThruText((decoration.mask & 2) != 0);
        }
        if (drawStyle instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) drawStyle;
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
        } else {
            paint.setStyle(android.graphics.Paint.Style.FILL);
        }
        layout.draw(canvas.nativeCanvas());
        paint.setColor(savedColor);
    }

    /** Draws the text filled by a brush at an alpha. */
    public void paint(Canvas2 canvas, Paragraph brush, float alpha, TextAlign shadow, TextDecoration decoration, Object drawStyle) {
        android.graphics.Shader saved = paint.getShader();
        if (brush instanceof ShaderHolder) {
            paint.setShader(((ShaderHolder) brush).shaderFor(PackedSize.of(width, height)));
            paint.setAlpha(Math.round(ColorValue.clamp01(alpha) * 255.0f));
            draw(canvas, ColorValue.UNSPECIFIED, shadow, decoration, drawStyle);
        } else if (brush instanceof Paragraph.Solid) {
            long c = ((Paragraph.Solid) brush).value;
            draw(canvas, alpha < 1.0f ? ColorValue.withAlpha(ColorValue.getAlpha(c) * alpha, c) : c, shadow, decoration, drawStyle);
        } else {
            draw(canvas, ColorValue.UNSPECIFIED, shadow, decoration, drawStyle);
        }
        paint.setShader(saved);
    }
}
