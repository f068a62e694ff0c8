/*
 * Every read and write bounds-checks against the vector's size, then touches its content array
 * directly. Adding and removing by index go through the vector's own add and removeAt. A change
 * made through this view is seen by the vector at once, and the other way round.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * A java.util.List view of an ItemList (MutableVector.asMutableList): reads and writes go straight
 * to the vector's content and size.
 */
public class ListView extends AbstractList<Object> implements RandomAccess {
    public final ItemList vector;
    public final byte kind;

    public ListView(ItemList vector, byte kind) {
        this.vector = vector;
        this.kind = kind;
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public Object get(int index) {
        // The bound is the vector's size, not the length of its array. So index 3 of a 3-element
        // list throws, even if content has room past it.
        checkIndex(index);
        return vector.content[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkIndex(index);
        Object old = vector.content[index];
        vector.content[index] = element;
        return old;
    }

    @Override
    public boolean add(Object element) {
        vector.add(element);
        return true;
    }

    @Override
    public Object remove(int index) {
        checkIndex(index);
        // Read the element before removeAt changes that slot, so the removed element can be
        // returned.
        Object old = vector.content[index];
        vector.removeAt(index);
        return old;
    }

    private void checkIndex(int index) {
        // A negative index fails here too, with the same message as an index that is too high.
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + vector.size + " elements.");
        }
    }
}
