/*
 * Supplies a read-only Collection whose size comes only from getSize() and whose queries run over
 * the subclass's iterator(). contains compares elements with Equality.areEqual, and containsAll,
 * toArray and toString each reuse that same walk. Every mutator throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * kotlin.collections.AbstractCollection: a read-only java.util.Collection built on getSize() and
 * iterator(); the mutators throw UnsupportedOperationException.
 */
public abstract class ReadOnlyBase implements Collection {
    protected ReadOnlyBase() {
    }

    /** The size, as Kotlin's AbstractCollection declares it (its size property). */
    public abstract int getSize();

    @Override
    public final int size() {
        // Final, so subclasses supply getSize and every size check here agrees with it.
        return getSize();
    }

    @Override
    public abstract Iterator iterator();

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object element) {
        // Linear scan that stops at the first match; an empty collection gives false.
        for (Object e : this) {
            if (Equality.areEqual(e, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        // An empty argument gives true; otherwise each element costs a full contains scan.
        for (Object e : elements) {
            if (!contains(e)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] out = new Object[size()];
        int i = 0;
        for (Object e : this) {
            out[i++] = e;
        }
        return out;
    }

    @Override
    public Object[] toArray(Object[] array) {
        int size = size();
        // Reuses the caller's array when it has room; else makes one of the same component type,
        // so a String[] argument gives a String[].
        Object[] out = array.length >= size ? array
                : (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), size);
        int i = 0;
        for (Object e : this) {
            out[i++] = e;
        }
        // As Collection.toArray requires, the slot after the last element is nulled: size 2 into a
        // length-4 array sets out[2] to null and leaves out[3] as it was.
        if (out.length > size) {
            out[size] = null;
        }
        return out;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        boolean first = true;
        for (Object e : this) {
            if (!first) {
                sb.append(", ");
            }
            first = false;
            // A self-reference prints as text so toString does not recurse into itself.
            sb.append(e == this ? "(this Collection)" : String.valueOf(e));
        }
        return sb.append(']').toString();
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
