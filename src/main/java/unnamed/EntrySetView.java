package unnamed;

import java.util.Iterator;
import java.util.Set;

/** The read-only entry set of a snapshot map's immutable map (MapEditState). */
public final class EntrySetView extends java.util.AbstractSet {
    private final Set entries;

    public EntrySetView(Set entries) {
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        return entries.iterator();
    }

    @Override
    public int size() {
        return entries.size();
    }

    @Override
    public boolean contains(Object o) {
        return entries.contains(o);
    }
}
