// Stand-in for Compose UI's TextLayoutResult: the input (a / layout), the laid-out paragraph (b, also
// brush / multiParagraph / paragraphs) and the size (IntSize, width high; also packedSize / bounds /
// size), with the per-offset and per-line queries callers make and a paint onto a canvas.
package unnamed;

public class ParagraphInfo {
    public final ParagraphLayout a;
    public final ParagraphLayout layout;
    public final m61 b;
    public final m61 brush;
    public final m61 multiParagraph;
    public final m61 paragraphs;
    public final long packedSize;
    public final long bounds;
    public final long size;

    public ParagraphInfo(ParagraphLayout input, m61 paragraph, long size) {
        this.a = input;
        this.layout = input;
        this.b = paragraph;
        this.brush = paragraph;
        this.multiParagraph = paragraph;
        this.paragraphs = paragraph;
        this.packedSize = size;
        this.bounds = size;
        this.size = size;
    }

    public int getWidth() {
        return IntPair.first(size);
    }

    public int getHeight() {
        return IntPair.second(size);
    }

    /** The text runs past the size (clipped lines or width). */
    public boolean hasVisualOverflow() {
        // Allows half a pixel of slack on width and height, unlike Compose's TextLayoutResult,
        // which counts any paragraph width or height above the layout size as overflow.
        return b.didExceedMaxLines || b.width > getWidth() + 0.5f || b.height > getHeight() + 0.5f;
    }

    public boolean isVisible() {
        return hasVisualOverflow();
    }

    public int getLineCount() {
        return b.lineCount;
    }

    public int getLineForOffset(int offset) {
        return b.getLineForOffset(offset);
    }

    public int lineStart(int line) {
        return b.getLineStart(line);
    }

    public int getLineStart(int line) {
        return b.getLineStart(line);
    }

    public int getLineEnd(int line) {
        return b.getLineBoundary(line, false);
    }

    public int getLineEnd(int line, boolean visibleEnd) {
        return b.getLineBoundary(line, visibleEnd);
    }

    public float getLineLeft(int line) {
        return b.getLineLeft(line);
    }

    public float getLineRight(int line) {
        return b.getLineRight(line);
    }

    public float getCharLeft(int line) {
        return b.getLineLeft(line);
    }

    public float getCharRight(int line) {
        return b.getLineRight(line);
    }

    public float getLineTop(int line) {
        return b.getLineTop(line);
    }

    public float getLineBottom(int line) {
        return b.getLineBottom(line);
    }

    public Bounds getCursorRect(int offset) {
        return b.getCursorRect(offset);
    }

    /** The caret rect at an offset as the cursor drawing reads it. */
    public Rect2 cursorRect(int offset) {
        Bounds r = b.getCursorRect(offset);
        return new Rect2(r.left, r.top, r.right, r.bottom);
    }

    /** The caret box at an offset, as the input-method code reads it. */
    public Bounds getLineBox(int offset) {
        return b.getCursorRect(offset);
    }

    public Bounds getBoundingBox(int offset) {
        return b.getBoundingBox(offset);
    }

    public long getWordBoundary(int offset) {
        return b.getWordBoundary(offset);
    }

    public int getOffsetForPosition(long position) {
        return b.getOffsetForPosition(position);
    }

    public int getOffset(long position) {
        return b.getOffsetForPosition(position);
    }

    public Cursor2 getPath(int start, int end) {
        return b.getPath(start, end);
    }

    public yn1 getDirection(int offset) {
        return b.isRtlCharAt(offset) ? yn1.Rtl : yn1.Ltr;
    }

    public TextDirectionKind getParagraphDirection(int offset) {
        return b.isParagraphRtl(offset) ? TextDirectionKind.Rtl : TextDirectionKind.Ltr;
    }

    public BidiDirection paragraphDirection(int offset) {
        return b.isParagraphRtl(offset) ? BidiDirection.Rtl : BidiDirection.Ltr;
    }

    public float getHorizontalPosition(int offset, boolean usePrimaryDirection) {
        return b.getHorizontalPosition(offset, usePrimaryDirection);
    }

    /** TextPainter.paint: draws the text at topLeft, clipped to the size when it overflows. */
    public void paint(Canvas2 canvas, long topLeft, float alpha) {
        boolean clip = hasVisualOverflow() && a.overflow != ParagraphLayout.OVERFLOW_VISIBLE;
        canvas.save();
        try {
            canvas.translate(PackedPoint.getX(topLeft), PackedPoint.getY(topLeft));
            if (clip) {
                canvas.clipRect(0.0f, 0.0f, getWidth(), getHeight(), 1);
            }
            Matrix2 style = a.style;
            // Both branches pass null for the shadow, so a style's shadow is not drawn here,
            // whereas Compose's TextPainter hands the style's shadow to the paragraph.
            if (style.brush != null) {
                b.paint(canvas, style.brush, alpha, style.textAlign, style.textDecoration, null);
            } else {
                long color = style.resolvedColor();
                b.draw(canvas, alpha < 1.0f ? ColorValue.withAlpha(ColorValue.getAlpha(color) * alpha, color) : color, style.textAlign,
                        style.textDecoration, null);
            }
        } finally {
            canvas.restore();
        }
    }

    /** DrawScope.drawText(layout, topLeft, alpha). */
    public void draw(DrawScope scope, long topLeft, float alpha) {
        paint(scope.getCanvas(), topLeft, alpha);
    }
}
