// Stand-in for Compose UI's AnnotatedString.Builder.MutableRange under its R8 name kb: a range still
// being built (start, end, item, tag); a(defaultEnd) is toRange, the finished Range (mb), with
// defaultEnd as its end when none was set (Integer.MIN_VALUE).
package unnamed;

public class kb {
    public final int start;
    public int end;
    public final Object item;
    public final String tag;

    public kb(int start, int end, Object item, String tag) {
        this.start = start;
        this.end = end;
        this.item = item;
        this.tag = tag == null ? "" : tag;
    }

    public final mb a(int defaultEnd) {
        int last = end == Integer.MIN_VALUE ? defaultEnd : end;
        if (last == Integer.MIN_VALUE) {
            throw new IllegalStateException("Item.end should be set first");
        }
        return new mb(item, start, last, tag);
    }
}
