// Stand-in for the comparators Compose UI's traversal ordering chains (Comparator.thenBy): kind 1 is
// a bounds comparator (SortKey) then the layout nodes' drawing order (zIndex, then the order they
// were placed: LayoutNode.ZComparator); kind 2 is a kind-1 comparator then the node ids.
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator<Object> {
    public final Comparator<Object> first;
    public final byte kind;

    @SuppressWarnings("unchecked")
    public KeyComparator(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int previous = first.compare(a, b);
        if (previous != 0) {
            return previous;
        }
        LayoutItem x = (LayoutItem) a;
        LayoutItem y = (LayoutItem) b;
        if (kind == 1) {
            Frame p = x.layout;
            Frame q = y.layout;
            if (p == null || q == null) {
                return p == q ? 0 : (p == null ? -1 : 1);
            }
            return p.zIndex != q.zIndex ? Float.compare(p.zIndex, q.zIndex) : Integer.compare(p.placeOrder, q.placeOrder);
        }
        return Integer.compare(x.key, y.key);
    }
}
