package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.collections.EmptyList under the app's name: the one shared empty, read-only list
 * (EMPTY, empty, instance and DEFAULT are the same object). Equal to any other empty list.
 */
public final class TextAlign2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final TextAlign2 EMPTY = new TextAlign2();
    public static final TextAlign2 empty = EMPTY;
    public static final TextAlign2 instance = EMPTY;
    public static final TextAlign2 DEFAULT = EMPTY;

    private TextAlign2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + '.');
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }

    private Object readResolve() {
        return EMPTY;
    }
}
