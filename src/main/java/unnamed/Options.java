/*
 * An always-empty set: AbstractSet derives contains, equals and hashCode from the empty iterator
 * and zero size, so it equals any empty set, hashes to 0 and rejects add.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** kotlin.collections.EmptySet: the shared read-only empty set (DEFAULT). */
public class Options extends AbstractSet<Object> implements Serializable {
    public static final Options DEFAULT = new Options();

    /**
     * Protected, so subclasses can extend it while other code shares DEFAULT.
     */
    protected Options() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
