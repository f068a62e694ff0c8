/*
 * Picks out the annotation ranges of an AnnotatedText that fall inside a window [startIndex,
 * endIndex). A predicate on each range's item can filter them further. Kept ranges are rebased so
 * their offsets count from the window start. filterAnnotations uses intersects to decide overlap
 * and MathUtil.clampInt to trim each range to the window.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class AnnotatedStringUtils {
    public static final AnnotatedText EMPTY = new AnnotatedText("");

    public static final List filterAnnotations(AnnotatedText source, int startIndex, int endIndex, AnnotationPredicate predicate) {
        // An empty window, or a source with no annotations, returns null rather than an empty
        // list.
        if (startIndex != endIndex) {
            List annotations = source.annotations;
            if (annotations != null) {
                int i = 0;
                // A window that covers the whole text needs no clipping, so ranges are kept as
                // they are and only the predicate applies.
                if (startIndex == 0 && endIndex >= source.text.length()) {
                    if (predicate == null) {
                        // Without a predicate the source's own list object is returned, not a new
                        // list.
                        return annotations;
                    }
                    ArrayList result = new ArrayList(annotations.size());
                    int size = annotations.size();
                    for (; i < size; i++) {
                        Object element = annotations.get(i);
                        if ((Boolean) predicate.invoke(((AnnotationRange) element).item)) {
                            result.add(element);
                        }
                    }
                    return result;
                }
                ArrayList result = new ArrayList(annotations.size());
                int size = annotations.size();
                for (; i < size; i++) {
                    AnnotationRange range = (AnnotationRange) annotations.get(i);
                    if (predicate != null ? ((Boolean) predicate.invoke(range.item)).booleanValue() : true) {
                        int rangeStart = range.start;
                        int rangeEnd = range.end;
                        if (intersects(startIndex, endIndex, rangeStart, rangeEnd)) {
                            String tag = range.tag;
                            AnnotationItem item = (AnnotationItem) range.item;
                            // Example: with window 5..10, range 3..8 is clamped to 5..8 and then
                            // shifted by 5, giving 0..3.
                            int newStart = MathUtil.clampInt(range.start, startIndex, endIndex) - startIndex;
                            int newEnd = MathUtil.clampInt(rangeEnd, startIndex, endIndex) - startIndex;
                            result.add(new AnnotationRange(newStart, newEnd, item, tag));
                        }
                    }
                }
                return result;
            }
        }
        return null;
    }

    // True when the ranges overlap, or when either range is empty and both start at the same index
    public static final boolean intersects(int start, int end, int otherStart, int otherEnd) {
        // Example: intersects(2, 5, 5, 7) is false because the ranges only touch, while
        // intersects(5, 5, 5, 7) is true because the empty range starts where the other starts.
        return start < otherEnd & otherStart < end | (start == end | otherStart == otherEnd) & start == otherStart;
    }
}
