// Stand-in for androidx.collection's ScatterSetWrapper: a java.util.Set view over an ObjectSet
// (items), which the Recomposer's apply observer walks slot by slot instead of iterating.
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public class ObjectSetHolder extends AbstractSet<Object> {
    public final ObjectSet items;

    public ObjectSetHolder(ObjectSet items) {
        this.items = items;
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public boolean contains(Object o) {
        return items.contains(o);
    }
}
