/*
 * A one-argument callback over a fixed collection. Variants 0 and 1 both return whether the
 * collection contains the argument. Any other variant treats the argument as a list, removes from
 * it every element not in the collection, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter
implements ValueCallback {
    public final byte variant;
    public final Collection collection;

    public CollectionFilter(Collection collection, byte by) {
        this.variant = by;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.variant;
        Collection collection = this.collection;
        boolean bl;
        switch (by) {
            case 0: {
                bl = collection.contains(object);
                break;
            }
            case 1: {
                bl = collection.contains(object);
                break;
            }
            default: {
                List list = (List)object;
                // retainAll modifies the passed list in place rather than a copy.
                bl = list.retainAll(collection);
                break;
            }
        }
        return bl;
    }
}
