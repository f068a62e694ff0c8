package unnamed;

import java.util.List;

/** ListBuilder under another name (A = listOf); see ListBuilder. */
public final class ErrorUtil extends ListBuilder {
    private ErrorUtil() {
    }

    public static List A(Object[] elements) {
        return listOf(elements);
    }
}
