/*
 * Lists enum constants held in an array and looks them up by ordinal instead of scanning, so a
 * value that is not an enum constant is never found.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.enums.EnumEntriesList: the read-only list of an enum's constants, in declaration order
 * (the ENTRIES of the app's enums).
 */
public class EnumEntryList extends AbstractList implements MutableItemList, RandomAccess, Serializable {
    private final Object[] entries;

    public EnumEntryList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public int size() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + entries.length);
        }
        return entries[index];
    }

    @Override
    public boolean contains(Object element) {
        return element instanceof Enum && indexOf(element) >= 0;
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        int ordinal = ((Enum<?>) element).ordinal();
        // Reading the ordinal as an index holds only when the array is in ordinal order. The
        // identity check rejects a constant of another enum with that ordinal: ordinal 1 finds
        // some other object at entries[1] and gives -1.
        return ordinal < entries.length && entries[ordinal] == element ? ordinal : -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        // Each constant is checked at its ordinal slot alone, so the last index equals the first.
        return indexOf(element);
    }
}
