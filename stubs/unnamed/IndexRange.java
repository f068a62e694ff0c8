// Stand-in for Compose UI's AnnotatedString.Range (item, start, end exclusive, tag) as the link and
// annotation code reads it (item, also as link and value). The merged callers also use it as Kotlin's
// IntRange (first..last, iterable), so it extends IntProgression; an annotation range iterates
// start..end-1.
package unnamed;

public class IndexRange extends IntProgression {
    public final int start;
    public final int end;
    public final Object item;
    public final Object link;
    public final Object value;
    public final String tag;

    /** An int progression first..last by step. */
    public IndexRange(int first, int last, int step) {
        super(first, last, step);
        this.start = first;
        this.end = last;
        this.item = null;
        this.link = null;
        this.value = null;
        this.tag = "";
    }

    /** An annotation range over start..end (exclusive). */
    public IndexRange(Object item, int start, int end, String tag) {
        super(start, end - 1, 1);
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.start = start;
        this.end = end;
        this.item = item;
        this.link = item;
        this.value = item;
        this.tag = tag == null ? "" : tag;
    }

    /**
     * copy$default: mask bit 1 keeps the item, 2 the start, 4 the end, 8 the tag. The one int given
     * replaces whichever of start and end is not kept.
     */
    public static IndexRange copy(IndexRange range, Object item, int value, int mask) {
        Object newItem = (mask & 1) != 0 ? range.item : item;
        int newStart = (mask & 2) != 0 ? range.start : value;
        int newEnd = (mask & 4) != 0 ? range.end : value;
        return new IndexRange(newItem, newStart, newEnd, range.tag);
    }

    public Object getItem() {
        return item;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IndexRange)) {
            return false;
        }
        IndexRange r = (IndexRange) o;
        return start == r.start && end == r.end && getStep() == r.getStep() && java.util.Objects.equals(item, r.item)
                && tag.equals(r.tag);
    }

    @Override
    public int hashCode() {
        return ((java.util.Objects.hashCode(item) * 31 + start) * 31 + end) * 31 + tag.hashCode();
    }

    @Override
    public String toString() {
        return item == null ? getFirst() + ".." + getLast() : "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
