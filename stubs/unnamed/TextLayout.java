// Stand-in for Compose UI's TextLayoutResult as TextMeasurer returns it; see ParagraphInfo.
package unnamed;

public class TextLayout extends ParagraphInfo {
    public TextLayout(ParagraphLayout input, m61 paragraph, long size) {
        super(input, paragraph, size);
    }
}
