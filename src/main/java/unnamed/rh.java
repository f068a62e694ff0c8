package unnamed;

import java.util.List;

/** ListBuilder under its R8 name: A = listOf, B/C = listOfNotNull, z = listOf(one), w = lastIndex. */
public final class rh extends ListBuilder {
    private rh() {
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
