// Stand-in for Compose UI's TextLayoutResult with the paragraph under its own name; see ParagraphInfo.
package unnamed;

public class TextLayoutResult extends TextLayout {
    public final m61 paragraph;

    public TextLayoutResult(ParagraphLayout input, m61 paragraph, long size) {
        super(input, paragraph, size);
        this.paragraph = paragraph;
    }
}
