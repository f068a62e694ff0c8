package unnamed;

/** kotlin.collections.ArraysKt under its R8 name (h0 = indexOf). */
public final class ge {
    private ge() {
    }

    public static int h0(Object[] array, Object element) {
        return kotlin.collections.ArraysKt.indexOf(array, element);
    }
}
