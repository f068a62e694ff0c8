/*
 * Reads any array, primitive ones included, through java.lang.reflect.Array and boxes primitive
 * elements; each iterator call starts again from the first element.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** An array (of any element type) as a sequence of its elements (ArraysKt.asSequence). */
public class IndexSequence implements IterableSource {
    public final Object array;
    public final byte kind;

    public IndexSequence(Object array, byte kind) {
        this.array = array;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new Iterator<Object>() {
            private int index;

            @Override
            public boolean hasNext() {
                // An object that is not an array makes getLength throw IllegalArgumentException.
                return index < Array.getLength(array);
            }

            @Override
            public Object next() {
                // Past the end this throws NoSuchElementException before Array.get is reached.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                return Array.get(array, index++);
            }
        };
    }
}
