package unnamed;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The history of a design as the feature list shows it (Editor.timeline): the steps in order
 * (the store's own list), the ids of the steps turned off, the rollback position (steps before it
 * are in effect) and the bodies out of view (notices). features and
 * suppressedIds are live views of the store; rollbackIndex and notices are brought up to date by
 * sync(), which Editor.ensureUpToDate calls before the list is read.
 */
public final class Timeline {
    private final ItemStore store;
    public final ArrayList features;
    public final java.util.Set suppressedIds;
    public int rollbackIndex;
    /**
     * The notes of the view's top (DesignPanels.showBodyCount, BadgeLambda): the names of the built
     * bodies left out of view (hidden, or not among an isolated few), which Show all brings back.
     */
    public final ArrayList notices = new ArrayList();
    /** The built bodies (Item2), as the editor that owns this history sets them; null before. */
    public List bodies;
    /** The kept camera views (the store's own list). */
    public final ArrayList savedViews;

    public Timeline(ItemStore store) {
        this.store = store;
        this.features = store.entries;
        this.savedViews = store.views;
        // A step is turned off while its sortKeys entry is TRUE (see ItemStore.active).
        this.suppressedIds = new AbstractSet() {
            @Override
            public boolean contains(Object id) {
                return Boolean.TRUE.equals(store.sortKeys.get(id));
            }

            @Override
            public Iterator iterator() {
                List ids = new ArrayList();
                for (Object key : store.sortKeys.keySet()) {
                    if (Boolean.TRUE.equals(store.sortKeys.get(key))) {
                        ids.add(key);
                    }
                }
                return ids.iterator();
            }

            @Override
            public int size() {
                int n = 0;
                for (Object value : store.sortKeys.values()) {
                    if (Boolean.TRUE.equals(value)) {
                        n++;
                    }
                }
                return n;
            }
        };
        sync();
    }

    /** Reads the rollback position and the build's notices again. */
    public void sync() {
        rollbackIndex = Math.max(0, Math.min(store.cursor, features.size()));
        notices.clear();
        if (bodies != null) {
            for (Object o : bodies) {
                String name = ((Item2) o).name;
                if (store.get(name).hidden) {
                    notices.add(name);
                }
            }
        }
    }
}
