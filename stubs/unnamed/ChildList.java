// Stand-in for Compose runtime's MutableVector.asMutableList view as a layout node's child list: indexes straight into the vector of children.
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public class ChildList extends AbstractList<Object> implements RandomAccess {
    /** The children, in order. */
    public final MutableVector vector;

    public ChildList(MutableVector vector) {
        this.vector = vector;
    }

    @Override
    public int size() {
        return vector.size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + vector.size + " elements.");
        }
        return vector.content[index];
    }
}
