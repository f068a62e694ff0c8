package unnamed;

import java.util.Collections;
import java.util.ListIterator;

/** kotlin.collections.EmptyIterator: the shared iterator with no elements. */
public class EmptyIterators {
    public static final ListIterator ITERATOR = Collections.emptyListIterator();

    protected EmptyIterators() {
    }
}
