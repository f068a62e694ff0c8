package unnamed;

import java.util.ListIterator;

/** A list iterator as seen through its Iterator view (hasNext, next). */
public interface IteratorView extends ListIterator {
}
