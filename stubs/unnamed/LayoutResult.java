// Stand-in for Compose UI's TextLayoutResult as the text field code reads it: the layout itself (info), its paragraphs and each line's left and right x; see TextLayoutResult.
package unnamed;

public class LayoutResult extends TextLayoutResult {
    /** The paragraph layout information (this result itself). */
    public final ParagraphInfo info;

    public LayoutResult(ParagraphLayout input, m61 paragraph, long size) {
        super(input, paragraph, size);
        this.info = this;
    }

    /** The left x of the line. */
    public float getLeftX(int line) {
        return getLineLeft(line);
    }

    /** The right x of the line. */
    public float getRightX(int line) {
        return getLineRight(line);
    }
}
