/*
 * Supplies the shared read-only behaviour for immutable lists and leaves element storage,
 * positional edits and builders to subclasses. contains and containsAll rest on the subclass's
 * indexOf. Both iterators start from listIterator(0), and plusAll builds its result through a
 * fresh builder.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ImmutableList extends ReadOnlyList {
    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty collection is contained trivially; otherwise every element must be found, and
        // the check stops at the first miss.
        Iterable iterable = (Iterable) collection;
        if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
            return true;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public abstract ImmutableList appended(Object obj);

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public abstract ImmutableList filterBy(CollectionFilter collectionFilter);

    public abstract MutableBuilder newBuilder();

    /**
     * Adds the whole collection to a builder from newBuilder and returns what that builder builds.
     */
    public ImmutableList plusAll(Collection collection) {
        MutableBuilder mutableBuilderNewBuilder = newBuilder();
        mutableBuilderNewBuilder.addAll(collection);
        return mutableBuilderNewBuilder.build();
    }

    public abstract ImmutableList replaceAt(int i, Object obj);

    @Override
    public final List subList(int i, int i2) {
        // Returns a view over this list between the two indices rather than a copy.
        return new SubListView(this, i, i2);
    }

    public abstract ImmutableList insertAt(int i, Object obj);

    public abstract ImmutableList removeAt(int i);

    public ImmutableList() {
        super(0);
    }
}
