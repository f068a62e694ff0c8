package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * kotlin.collections.AbstractCollection: a read-only collection defined by its iterator and size;
 * toString shows "(this Collection)" for an element that is the collection itself.
 */
public abstract class CollectionBase extends AbstractCollection<Object> {

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Object> it = iterator();
        while (it.hasNext()) {
            Object element = it.next();
            builder.append(element == this ? "(this Collection)" : String.valueOf(element));
            if (it.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
