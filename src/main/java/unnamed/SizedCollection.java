/*
 * Abstract collection whose size is whatever subclasses return from computeSize. size is final and
 * only forwards to computeSize.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, rs0 {

    /**
     * Returns the size of this collection.
     */
    public abstract int computeSize();

    @Override
    public final int size() {
        return computeSize();
    }
}
