/*
 * Builds an ordering for layout items. collectVisible walks the tree depth first and gathers items
 * that pass two predicates. A flagged item's subtree is ordered separately through orderLines and
 * stored in a GroupMap under the item's key. orderLines groups the gathered items into rows by
 * overlapping vertical ranges and sorts the rows. It then sorts each row with a comparator chosen
 * by layout direction, flattens the rows, sorts the flat list with SortByKey, and splices each
 * stored group in after its item.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class LayoutGrouping {
    public static final Comparator[] comparators;
    public static final OrderingFactory defaultOrder;

    static {
        // comparators[0] is built from RIGHT_TO_LEFT and comparators[1] from LEFT_TO_RIGHT, each
        // wrapped in two layers of KeyComparator.
        Comparator[] keyComparators = new Comparator[2];
        for (int i = 0; i < 2; i++) {
            SortKey sortKey = i == 0 ? SortKey.RIGHT_TO_LEFT : SortKey.LEFT_TO_RIGHT;
            KeyComparator sortByKeyAndIndex = new KeyComparator(sortKey, (byte) 1);
            keyComparators[i] = new KeyComparator(sortByKeyAndIndex, (byte) 2);
        }
        comparators = keyComparators;
        defaultOrder = new OrderingFactory((byte) 26);
    }

    public static final void collectVisible(LayoutItem layoutItem, ArrayList list, DispatchFunction dispatchFunction, DispatchFunction dispatchFunction2, GroupMap groupMap) {
        // A missing FLAG attribute counts as false.
        Object obj = layoutItem.node.attributes.get(SemanticKeys.FLAG);
        if (obj == null) {
            obj = Boolean.FALSE;
        }
        boolean flag = ((Boolean) obj).booleanValue();
        // An item is collected only when dispatchFunction accepts it and it is either flagged or
        // accepted by dispatchFunction2.
        if ((flag || ((Boolean) dispatchFunction2.invoke(layoutItem)).booleanValue()) && ((Boolean) dispatchFunction.invoke(layoutItem)).booleanValue()) {
            list.add(layoutItem);
        }
        if (flag) {
            // Flagged items are ordered as their own group and stored under their key
            groupMap.put(layoutItem.key, orderLines(layoutItem, dispatchFunction, dispatchFunction2, LayoutItem.getChildren(7, layoutItem)));
            return;
        }
        // Only unflagged items recurse here, so their descendants land in the same list. A flagged
        // item's children were already ordered into its group above.
        List children = LayoutItem.getChildren(7, layoutItem);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectVisible((LayoutItem) children.get(i), list, dispatchFunction, dispatchFunction2, groupMap);
        }
    }

    /**
     * The item supplies the layout direction, and the list holds the items to order, usually its
     * children.
     */
    public static final ArrayList orderLines(LayoutItem item, DispatchFunction dispatchFunction, DispatchFunction dispatchFunction2, List list) {
        GroupMap groupMap = GroupMaps.EMPTY;
        GroupMap groupMap2 = new GroupMap();
        ArrayList arrayList = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectVisible((LayoutItem) list.get(i), arrayList, dispatchFunction, dispatchFunction2, groupMap2);
        }
        boolean z = item.layout.getLayoutDirection() == LayoutDirection2.Rtl;
        ArrayList arrayList2 = new ArrayList(arrayList.size() / 2);
        int size2 = arrayList.size() - 1;
        if (size2 >= 0) {
            int i2 = 0;
            while (true) {
                LayoutItem layoutItem = (LayoutItem) arrayList.get(i2);
                placed: {
                    // The first item always starts a new row. Each later item is checked against
                    // the existing rows in order and joins the first one that overlaps. An item
                    // with zero or negative height never joins a row and always starts its own.
                    // When an item joins, the row narrows to the shared band: a row spanning 0..20
                    // joined by an item at 10..30 becomes 10..20.
                    if (i2 != 0) {
                        float f = layoutItem.bounds().top;
                        float f2 = layoutItem.bounds().bottom;
                        boolean z2 = f >= f2;
                        int size3 = arrayList2.size() - 1;
                        if (size3 >= 0) {
                            int i3 = 0;
                            while (true) {
                                Point2 rowBounds = (Point2) ((Pair) arrayList2.get(i3)).first;
                                float f3 = rowBounds.top;
                                float f4 = rowBounds.bottom;
                                // Items whose vertical ranges overlap share a row
                                if (!z2 && f3 < f4 && Math.max(f, f3) < Math.min(f2, f4)) {
                                    Point2 merged = new Point2(Math.max(rowBounds.left, 0.0f), Math.max(rowBounds.top, f), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(f4, f2));
                                    arrayList2.set(i3, new Pair(merged, ((Pair) arrayList2.get(i3)).second));
                                    ((List) ((Pair) arrayList2.get(i3)).second).add(layoutItem);
                                    break placed;
                                }
                                if (i3 == size3) {
                                    break;
                                }
                                i3++;
                            }
                        }
                    }
                    Point2 bounds = layoutItem.bounds();
                    arrayList2.add(new Pair(bounds, ListBuilder.listOf(new LayoutItem[]{layoutItem})));
                }
                if (i2 == size2) {
                    break;
                }
                i2++;
            }
        }
        ListSorter.sort(arrayList2, SortKey.DEFAULT);
        ArrayList arrayList4 = new ArrayList();
        // Left to right (z false) gives 1 ^ 0 = 1, which selects comparators[1]; right to left
        // selects comparators[0].
        Comparator comparator = comparators[1 ^ (z ? 1 : 0)];
        int size4 = arrayList2.size();
        for (int i4 = 0; i4 < size4; i4++) {
            Pair pair = (Pair) arrayList2.get(i4);
            ListSorter.sort((List) pair.second, comparator);
            arrayList4.addAll((Collection) pair.second);
        }
        ListSorter.sort(arrayList4, new SortByKey((byte) 6));
        int i5 = 0;
        // An item with a stored group gets that group spliced in right after it. If
        // dispatchFunction2 rejects the item, the group takes its place instead. The index then
        // skips the inserted items. For an accepted item at index 2 with a group of three, the
        // group fills indexes 3 to 5 and scanning resumes at 6. The loop bound is re-read on every
        // pass because the list grows.
        while (i5 <= arrayList4.size() - 1) {
            List list2 = (List) groupMap2.get(((LayoutItem) arrayList4.get(i5)).key);
            if (list2 != null) {
                if (!((Boolean) dispatchFunction2.invoke(arrayList4.get(i5))).booleanValue()) {
                    arrayList4.remove(i5);
                } else {
                    i5++;
                }
                arrayList4.addAll(i5, list2);
                i5 += list2.size();
            } else {
                i5++;
            }
        }
        return arrayList4;
    }
}
