// Stand-in for Compose UI's AnnotatedString.Range of inline content: the content block (item) over start..end; see IndexRange.
package unnamed;

public class LabeledRange extends IndexRange {
    /** The content drawn over the range (the range's item). */
    public final Object content;

    public LabeledRange(Object content, int start, int end, String tag) {
        super(content, start, end, tag);
        this.content = content;
    }
}
