package unnamed;

import java.util.Comparator;

/**
 * R8-merged comparator lambdas (compareBy selectors) over {@link FocusEntry}, one per kind:
 * 11 orders by top, 12 by left. The key handler chains 11 then 12, so Tab goes row by row, and
 * left to right within a row.
 */
public final class FocusComparator implements Comparator {
    public final byte kind;

    public FocusComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        FocusEntry first = (FocusEntry) a;
        FocusEntry second = (FocusEntry) b;
        switch (this.kind) {
            case 11:
                return Float.compare(first.top, second.top);
            case 12:
                return Float.compare(first.left, second.left);
            default:
                throw new IllegalStateException("FocusComparator has no kind " + this.kind);
        }
    }
}
