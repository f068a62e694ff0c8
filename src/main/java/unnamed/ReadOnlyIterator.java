/*
 * One iterator class over three kinds of source, chosen by the constructor and recorded in
 * variant: a ReadOnlyList (0), an array (1) or another Iterator (2). index tracks the position:
 * for a list or an array it drives hasNext, and for a wrapped iterator it numbers each element,
 * which next returns as an IndexedItem. remove throws for every variant.
 */
package unnamed;

import java.util.Iterator;

public class ReadOnlyIterator implements Iterator, SequenceMarker {
    public int index;
    public final byte variant;
    public final Object source;

    public ReadOnlyIterator(Object[] objects) {
        variant = 1;
        source = objects;
    }

    public ReadOnlyIterator(Iterator iterator) {
        variant = 2;
        source = iterator;
    }

    public ReadOnlyIterator(ReadOnlyList list) {
        variant = 0;
        source = list;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte variant = this.variant;
        Object backing = source;
        switch (variant) {
            case 0: {
                ReadOnlyList list = (ReadOnlyList) backing;
                return this.index < list.getSize();
            }
            case 1: {
                Object[] array = (Object[]) backing;
                return this.index < array.length;
            }
            default: {
                // A wrapped iterator answers for itself, because index does not bound it.
                return ((Iterator) backing).hasNext();
            }
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        byte variant = this.variant;
        Object backing = source;
        switch (variant) {
            case 0: {
                Object result = null;
                // Past the end, Log2.fail is called instead of reading, and result otherwise stays
                // null.
                if (hasNext()) {
                    result = ((ReadOnlyList) backing).get(this.index++);
                } else {
                    Log2.fail();
                }
                return result;
            }
            case 1: {
                Object result = null;
                try {
                    // The post-increment runs before the bounds exception, so the catch steps
                    // index back to keep it at the array length.
                    result = ((Object[]) backing)[this.index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    index = index - 1;
                    Log3.fail(e.getMessage());
                }
                return result;
            }
            default: {
                // The element is paired with its position, so the third element comes back as
                // IndexedItem(2, element); a negative value means the int counter wrapped.
                int current = index;
                index = current + 1;
                if (current < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                Object original = ((Iterator) backing).next();
                return new IndexedItem(current, original);
            }
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (variant) {
            case 0: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
    }
}
