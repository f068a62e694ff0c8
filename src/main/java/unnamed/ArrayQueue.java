package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;

/** kotlin.collections.ArrayDeque as the app uses it: a queue seeded from a collection (addLast / removeFirst). */
public class ArrayQueue extends ArrayDeque<Object> {
    public ArrayQueue() {
        super();
    }

    public ArrayQueue(Collection elements) {
        super(elements);
    }
}
