package unnamed;

import java.util.List;

/**
 * The design document as the editor holds it (an {@link ItemStore}) together with what was built
 * from it: the bodies and where they are.
 */
public final class Model extends DesignModel {
    private final Editor editor;

    public Model(Editor editor) {
        this.editor = editor;
    }

    /** The design's steps in effect (sketches and features), oldest first: Emboss takes its areas from the newest sketch. */
    public List getEntities() {
        return editor.items.active();
    }

    /** A body's box (min xyz, max xyz), by its id or handle; zeros when there is no such body. */
    public double[] getTransform(long id) {
        for (Object o : editor.bodies) {
            Item2 b = (Item2) o;
            if (b.id == id || b.handle == id) {
                return editor.kernel.bounds(b.handle);
            }
        }
        return new double[6];
    }

    /** Ids of the planes hidden in the view (the document's hidden ids, under the body list's name). */
    public final java.util.Set hiddenPlanes = hiddenIds;

    /** The name a body shows under in the body list (the label given, else the body's own name). */
    public String displayName(String id) {
        return editor.displayName(id);
    }

    /**
     * The export panel's look-ups by a body's id (Item2.id, the id of the step that made it, as its
     * rows and selection hold bodies): the body's entry and the name it shows under. A step that
     * made several bodies answers for the first of them.
     */
    public BodyInfo bodyInfo(int id) {
        return info(nameOf(id));
    }

    public String displayName(int id) {
        return displayName(nameOf(id));
    }

    private String nameOf(int id) {
        for (Object o : editor.bodies) {
            Item2 b = (Item2) o;
            if (b.id == id) {
                return b.name;
            }
        }
        throw new IllegalArgumentException("No body was made by step " + id);
    }

    /**
     * What the body list shows about a body, from its parts-list entry: its component's name, its
     * colour (ARGB) and its look (Plain when none was chosen).
     */
    public BodyInfo info(String id) {
        ItemEntry e = entry(id);
        FormatKind look = FormatKind.Plain;
        for (FormatKind k : FormatKind.values()) {
            look = k.name().equals(e.look) ? k : look;
        }
        return new BodyInfo(e.group, e.hidden, e.color, look);
    }

    /** Sets one body's entry (one undo step): mask bits as ItemEntry.copy (a set bit keeps the old value). */
    public void updateEntry(String id, Integer color, boolean hidden, String group, int mask) {
        editor.beginEdit();
        byId.put(id, ItemEntry.copy(entry(id), null, color, hidden, group, false, null, mask));
        editor.endEdit(false);
    }
}
