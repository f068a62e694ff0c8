// Stand-in for Compose UI's AnnotatedString.Range under its short name: a = item, b = start,
// c = end (exclusive), d = tag. It is an IndexRange too, the same Range under its long name.
package unnamed;

public class mb extends IndexRange {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public mb(Object item, int start, int end, String tag) {
        super(item, start, end, tag);
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    public mb(Object item, int start, int end) {
        this(item, start, end, "");
    }

    /**
     * copy$default: mask bit 1 keeps the item, 2 the start, 4 the end, 8 the tag. The one int given
     * replaces whichever of start and end is not kept.
     */
    public static mb a(mb range, Object item, int value, int mask) {
        Object newItem = (mask & 1) != 0 ? range.a : item;
        int start = (mask & 2) != 0 ? range.b : value;
        int end = (mask & 4) != 0 ? range.c : value;
        return new mb(newItem, start, end, range.d);
    }

    @Override
    public String toString() {
        return "Range(item=" + a + ", start=" + b + ", end=" + c + ", tag=" + d + ")";
    }
}
