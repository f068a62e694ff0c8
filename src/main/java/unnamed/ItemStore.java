package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The design document: the history steps in order (a sketch, an extrude, a fillet, ...), what the
 * parts list keeps about each body (name, colour, hidden, component), the values each step's tool
 * was last left with, the rollback position, the drawing sheet, the parameters and the chosen
 * configuration. The Editor snapshots it for undo and rebuilds the model from it.
 */
public class ItemStore extends FeatureGraph {
    /** The history steps ({@link Identifiable}) in order. */
    public final ArrayList entries = new ArrayList();
    /** The same list of steps, under the names some callers use. */
    public final ArrayList items = entries;
    public final ArrayList features = entries;
    public final ArrayList shapes = entries;
    public final ArrayList entities = entries;
    /** Ids of the planes and axes hidden in the view (the same set as selectedIds). */
    public final java.util.LinkedHashSet hiddenIds = selectedIds;
    /** The views kept under a name (ViewEntry), saved with the design. */
    public final ArrayList views = new ArrayList();
    /** Parts-list entries ({@link ItemEntry}) by body name or by step id. */
    public final LinkedHashMap byId = new LinkedHashMap();
    /** Last tool values (a Map) by step id. */
    public final LinkedHashMap valuesById = new LinkedHashMap();
    /** How many steps are in effect; steps at and after it are rolled back. */
    public int cursor;
    public Drawing drawing;
    /** The design's parameters. */
    public final ArrayList values = new ArrayList();
    /** The parameters under the name the parameter import reads them by (the same list). */
    public final ArrayList columns = values;
    /** The configurations kept, and the name of the one in use. */
    public final ArrayList configurations = new ArrayList();
    public String selectedName;
    /** Steps turned off (step id to true). */
    public final LinkedHashMap sortKeys = new LinkedHashMap();
    private int lastId;

    public ItemStore() {
    }

    /** A copy for undo: the lists and maps are new, the steps and entries (immutable) are shared. */
    public ItemStore copy() {
        ItemStore c = new ItemStore();
        c.restore(this);
        return c;
    }

    /** Makes this store hold what other holds. */
    public void restore(ItemStore other) {
        if (other == this) {
            return;
        }
        entries.clear();
        entries.addAll(other.entries);
        byId.clear();
        byId.putAll(other.byId);
        valuesById.clear();
        for (Object e : other.valuesById.entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            valuesById.put(entry.getKey(), new LinkedHashMap((Map) entry.getValue()));
        }
        cursor = other.cursor;
        drawing = other.drawing;
        values.clear();
        values.addAll(other.values);
        configurations.clear();
        configurations.addAll(other.configurations);
        selectedName = other.selectedName;
        sortKeys.clear();
        sortKeys.putAll(other.sortKeys);
        views.clear();
        views.addAll(other.views);
        hiddenIds.clear();
        hiddenIds.addAll(other.hiddenIds);
        lastId = other.lastId;
    }

    public void clear() {
        restore(new ItemStore());
    }

    /** A fresh step id: one more than any id used so far. */
    public int nextId() {
        int max = lastId;
        for (Object o : entries) {
            max = Math.max(max, ((Identifiable) o).getId());
        }
        lastId = max + 1;
        return lastId;
    }

    public int nextIndex() {
        return nextId();
    }

    /** Adds a step at the rollback position (the end unless rolled back). */
    public void add(Identifiable step) {
        boolean atEnd = cursor >= entries.size();
        int at = Math.max(0, Math.min(cursor, entries.size()));
        entries.add(at, step);
        lastId = Math.max(lastId, step.getId());
        cursor = atEnd ? entries.size() : at + 1;
    }

    /** Puts a changed step in place of the one with the same id (or adds it). */
    public void replace(Identifiable step) {
        for (int i = 0; i < entries.size(); i++) {
            if (((Identifiable) entries.get(i)).getId() == step.getId()) {
                entries.set(i, step);
                return;
            }
        }
        add(step);
    }

    /** Removes the step with this id; says whether there was one. */
    public boolean remove(int id) {
        for (int i = 0; i < entries.size(); i++) {
            if (((Identifiable) entries.get(i)).getId() == id) {
                entries.remove(i);
                if (i < cursor) {
                    cursor--;
                }
                valuesById.remove(id);
                return true;
            }
        }
        return false;
    }

    /** The step with this id, or null. */
    public Identifiable get(int id) {
        for (Object o : entries) {
            if (((Identifiable) o).getId() == id) {
                return (Identifiable) o;
            }
        }
        return null;
    }

    public Identifiable find(int id) {
        return get(id);
    }

    public Identifiable featureFor(int id) {
        return get(id);
    }

    /** The steps, under the name the step list calls them by. */
    public ArrayList features() {
        return entries;
    }


    public int indexOf(int id) {
        for (int i = 0; i < entries.size(); i++) {
            if (((Identifiable) entries.get(i)).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    /** The steps in effect (before the rollback position, and not turned off). */
    public List active() {
        ArrayList out = new ArrayList();
        for (int i = 0; i < Math.min(cursor, entries.size()); i++) {
            Identifiable step = (Identifiable) entries.get(i);
            if (!Boolean.TRUE.equals(sortKeys.get(step.getId()))) {
                out.add(step);
            }
        }
        return out;
    }

    /** The parts-list entry of a body (by name); a default one when it has none. */
    public ItemEntry get(String name) {
        return entry(name);
    }

    public ItemEntry entry(String name) {
        ItemEntry e = (ItemEntry) byId.get(name);
        return e != null ? e : ItemEntry.DEFAULT;
    }

    /** The design's components (the names bodies' entries are in), by their numbers. */
    public List<String> components() {
        java.util.TreeMap<Integer, String> byNumber = new java.util.TreeMap<>();
        for (Object o : byId.values()) {
            ItemEntry e = (ItemEntry) o;
            if (e.group != null) {
                byNumber.putIfAbsent(e.layer == null ? Integer.MAX_VALUE : e.layer, e.group);
            }
        }
        return new ArrayList<>(byNumber.values());
    }

    /** Puts a body into a component (null: out of the one it is in); a new component gets the next number. */
    public void putIn(String name, String component) {
        ItemEntry e = entry(name);
        byId.put(name, new ItemEntry(e.label, e.color, e.hidden, component, e.seeThrough, e.look, number(component)));
    }

    /** The component's number: its own, or the next one for a new component. */
    public Integer number(String component) {
        Integer number = null;
        int last = -1;
        for (Object o : byId.values()) {
            ItemEntry e = (ItemEntry) o;
            if (e.layer != null) {
                last = Math.max(last, e.layer);
                if (e.group.equals(component)) {
                    number = e.layer;
                }
            }
        }
        return number != null ? number : last + 1;
    }

    /** The name of the component with this number (null when none has it). */
    public String component(Integer number) {
        for (Object o : byId.values()) {
            ItemEntry e = (ItemEntry) o;
            if (e.layer != null && e.layer.equals(number)) {
                return e.group;
            }
        }
        return null;
    }

    /** Whether a body (plane, axis) is hidden in the view, by its id. */
    public BodyState bodyState(int id) {
        return new BodyState(hiddenIds.contains(id));
    }

    public ItemEntry entryFor(String name) {
        return entry(name);
    }

    /** The name a body is shown by: the label given to it in the parts list, else its own name. */
    public String format(String name) {
        String label = entry(name).label;
        return label != null ? label : name;
    }

    /** The parts-list entry kept under a step id, else the one of the body that step made (kept by its name, the step's). */
    public ItemEntry infoFor(long id) {
        ItemEntry e = (ItemEntry) byId.get((int) id);
        Identifiable step = e == null ? get((int) id) : null;
        return e != null ? e : step != null ? entry(step.getName()) : ItemEntry.DEFAULT;
    }

    public void put(Object key, ItemEntry entry) {
        byId.put(key, entry);
    }
}
