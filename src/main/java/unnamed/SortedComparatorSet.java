/*
 * TreeSet whose ordering comes from the comparator passed to its constructor.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class SortedComparatorSet extends TreeSet {
    public SortedComparatorSet(Comparator comparator) {
        super(comparator);
    }
}
