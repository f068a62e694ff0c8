// Stand-in for Compose UI's TextLayoutResult under its short name: a = input, b = paragraph;
// b(offset) the caret rect, g(offset) the line's start... as named below; see ParagraphInfo.
package unnamed;

public class z92 extends TextLayoutResult {
    public z92(ParagraphLayout input, m61 paragraph, long size) {
        super(input, paragraph, size);
    }

    /** getBoundingBox(offset). */
    public Point2 b(int offset) {
        return getBoundingBox(offset);
    }

    /** getPathForRange(start, end). */
    public Cursor2 i(int start, int end) {
        return getPath(start, end);
    }

    /** getLineForOffset(offset). */
    public int g(int offset) {
        return getLineForOffset(offset);
    }

    /** getParagraphDirection(offset). */
    public yn1 h(int offset) {
        return b.isParagraphRtl(offset) ? yn1.Rtl : yn1.Ltr;
    }
}
