// Stand-in for Compose UI's TextLayoutResult as the accessibility code reads it: the layout result,
// plus the Android Layout and TextPaint underneath (for getRangeForRect and segment finders).
package unnamed;

public class TextLayoutInfo extends ParagraphInfo {
    /** The framework layout; hides ParagraphInfo's input of the same name. */
    public final android.text.Layout layout;
    public final android.text.TextPaint paint;
    public final TextLayoutParams params;

    public TextLayoutInfo(TextLayoutParams params, MeasuredParagraph paragraph, long size) {
        super(params, paragraph, size);
        this.params = params;
        this.layout = paragraph.layout;
        this.paint = paragraph.paint;
    }

    /** The text as laid out, for word segmenting. */
    public CharSequence getSelection() {
        return layout.getText();
    }
}
