// Stand-in for Compose UI's traversal-index comparator: orders semantics nodes by the traversal index
// they declare (0 when none), keeping the order of equal ones (the sort is stable).
package unnamed;

import java.util.Comparator;

public final class SortByKey implements Comparator<Object> {
    public final byte kind;

    public SortByKey(byte kind) {
        this.kind = kind;
    }

    static float traversalIndex(Object node) {
        try {
            Object v = node.getClass().getMethod("traversalIndex").invoke(node);
            return v instanceof Number ? ((Number) v).floatValue() : 0.0f;
        } catch (ReflectiveOperationException e) {
            return 0.0f;
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return Float.compare(traversalIndex(a), traversalIndex(b));
    }
}
