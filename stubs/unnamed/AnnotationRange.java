// Stand-in for Compose UI's AnnotatedString.Range as AnnotatedStringUtils builds it: (start, end, item, tag); see IndexRange.
package unnamed;

public class AnnotationRange extends IndexRange {

    public AnnotationRange(int start, int end, Object item, String tag) {
        super(item, start, end, tag);
    }
}
