// Stand-in for Compose UI's MultiParagraph under its short name: f = line count, c = line end,
// d = line for offset, e = line for a vertical position; see BrushHolder.
package unnamed;

public class m61 extends BrushHolder {
    public final int f;

    public m61(CharSequence text, Matrix2 style, float density, float fontScale, FontFamilyResolver resolver, float maxWidth, int maxLines,
            boolean ellipsis, boolean rtl) {
        super(text, style, density, fontScale, resolver, maxWidth, maxLines, ellipsis, rtl);
        this.f = lineCount;
    }

    public int c(int line, boolean visibleEnd) {
        return getLineBoundary(line, visibleEnd);
    }

    public int d(int offset) {
        return getLineForOffset(offset);
    }

    public int e(float y) {
        return getLineForY(y);
    }

    /** The top of a line. */
    public float f(int line) {
        return getLineTop(line);
    }
}
