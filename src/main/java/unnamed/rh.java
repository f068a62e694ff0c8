package unnamed;

import java.util.List;

/** ListBuilder under its R8 name: A = listOf, B/C = listOfNotNull, z = listOf(one), w = lastIndex. */
public final class rh extends ListBuilder {
    private rh() {
    }

    /** The slot-table path (group keys and slot indexes) to a group and slot, read from a reader. */
    public static java.util.ArrayList O(b12 reader, int group, Integer slot) {
        throw new UnsupportedOperationException("hi0 adapts the real Compose runtime; the slot table's group path is internal to it");
    }

    /**
     * The segments of log between from (null: the start) and to (null: the end); filter, when
     * given, keeps only the segments it answers true for.
     */
    public static List segmentsOf(SegmentLog log, Integer from, Integer to, kotlin.jvm.functions.Function1 filter) {
        List range = log.range(from == null ? 0 : from, to == null ? log.segments.size() : to);
        if (filter == null) {
            return range;
        }
        java.util.ArrayList kept = new java.util.ArrayList();
        for (Object segment : range) {
            if (Boolean.TRUE.equals(filter.invoke(segment))) {
                kept.add(segment);
            }
        }
        return kept;
    }

    public static List A(Object[] elements) {
        return listOf(elements);
    }

    public static List B(Object[] elements) {
        return listOfNotNull(elements);
    }

    public static List C(Object element) {
        return listOfOptional(element);
    }

    public static List z(Object element) {
        return singletonList(element);
    }

    public static int w(List list) {
        return list.size() - 1;
    }

    /** throwCountOverflow. */
    public static void L() {
        throwCountOverflow();
    }

    /** throwIndexOverflow. */
    public static void M() {
        throwIndexOverflow();
    }
}
