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

    /** The Help screen's topic line (title, selected, onClick): see ManualText.topicLine. */
    public static void d(String title, boolean selected, Object onClick, Object composer, int changed) {
        manual("topicLine", new Class<?>[]{String.class, boolean.class, Object.class, composerType()}, title, selected, onClick, composer);
    }

    /** A manual chapter's card in the Help screen's list of all topics: see ManualText.sectionCard. */
    public static void b(Object section, Object composer, int changed) {
        manual("sectionCard", new Class<?>[]{type("unnamed.ManualSection"), composerType()}, section, composer);
    }

    /** One block of the open manual chapter: see ManualText.entry. */
    public static void e(Object entry, Object composer, int changed) {
        manual("entry", new Class<?>[]{type("unnamed.ManualBlock"), composerType()}, entry, composer);
    }

    // The Help screen's parts are reached by name, so that this list helper does not depend on the
    // UI classes compiling.
    private static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Class<?> composerType() {
        return type("unnamed.hi0");
    }

    private static void manual(String method, Class<?>[] types, Object... args) {
        try {
            type("unnamed.ManualText").getMethod(method, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw CoroutineBridge.rethrow(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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
