// Stand-in for Compose UI's semantics ordering comparators: LEFT_TO_RIGHT and RIGHT_TO_LEFT order
// nodes by their bounds (the reading edge first, then top, bottom, and the other edge); DEFAULT
// orders rows (Pair of row bounds and nodes) top to bottom.
package unnamed;

import java.util.Comparator;

public final class SortKey implements Comparator<Object> {
    public static final SortKey LEFT_TO_RIGHT = new SortKey(0);
    public static final SortKey RIGHT_TO_LEFT = new SortKey(1);
    public static final SortKey DEFAULT = new SortKey(2);

    public final int kind;

    private SortKey(int kind) {
        this.kind = kind;
    }

    /** The bounds of a node, a row pair or a rect. */
    static Point2 boundsOf(Object o) {
        if (o instanceof Point2) {
            return (Point2) o;
        }
        if (o instanceof Pair) {
            return boundsOf(((Pair) o).first);
        }
        try {
            return (Point2) o.getClass().getMethod("bounds").invoke(o);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No bounds on " + o, e);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        Point2 ra = boundsOf(a);
        Point2 rb = boundsOf(b);
        int c;
        switch (kind) {
            case 0:
                c = Float.compare(ra.left, rb.left);
                if (c == 0) {
                    c = Float.compare(ra.top, rb.top);
                }
                if (c == 0) {
                    c = Float.compare(ra.bottom, rb.bottom);
                }
                if (c == 0) {
                    c = Float.compare(ra.right, rb.right);
                }
                return c;
            case 1:
                c = Float.compare(rb.right, ra.right);
                if (c == 0) {
                    c = Float.compare(ra.top, rb.top);
                }
                if (c == 0) {
                    c = Float.compare(ra.bottom, rb.bottom);
                }
                if (c == 0) {
                    c = Float.compare(rb.left, ra.left);
                }
                return c;
            default:
                c = Float.compare(ra.top, rb.top);
                return c != 0 ? c : Float.compare(ra.bottom, rb.bottom);
        }
    }
}
