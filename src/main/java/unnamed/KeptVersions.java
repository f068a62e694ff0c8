package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The versions of the design kept so far: kept is the model's version list (DesignModel.versions,
 * oldest first), which the Versions panel lists and the design file keeps. A version is kept by
 * StateMachineTask's save body (the "Keep this version…" dialog); goBack makes the design that
 * version again, as one undo step.
 */
public final class KeptVersions {
    public final List<KeptEntry> kept;
    /** The list kept reads and writes through. */
    private List target;

    public KeptVersions(ArrayList versions) {
        this.target = versions;
        this.kept = new java.util.AbstractList<KeptEntry>() {
            @Override
            public KeptEntry get(int index) {
                return (KeptEntry) target.get(index);
            }

            @Override
            public int size() {
                return target.size();
            }

            @Override
            public KeptEntry set(int index, KeptEntry entry) {
                return (KeptEntry) target.set(index, entry);
            }

            @Override
            public void add(int index, KeptEntry entry) {
                target.add(index, entry);
            }

            @Override
            public KeptEntry remove(int index) {
                return (KeptEntry) target.remove(index);
            }
        };
    }

    /** Reads and writes the model's version list from now on (for a holder made before the model's list was at hand). */
    public void attach(ArrayList versions) {
        this.target = versions;
    }

    public KeptVersions() {
        this(new ArrayList());
    }

    /** Keeps the editor's document as it is now under name (blank: "Version N"), dated date. */
    public void keep(Editor editor, String name, String date) {
        Action today = new Action() {
            @Override
            public Object invoke() {
                return date;
            }
        };
        new StateMachineTask(editor, "", today, new MutableStateImpl(Boolean.TRUE), (byte) 5).invoke(name);
    }

    public void keep(Editor editor, String date) {
        keep(editor, "", date);
    }

    /**
     * Goes back to the version (the app's BackgroundJob kind 6): the document as it is
     * becomes an undo step, then the version's text is read into it; a text that can't be read
     * leaves the document as it was and says "That version can't be read".
     */
    public static boolean goBack(Editor editor, KeptEntry version) {
        ItemStore before = editor.items.copy();
        editor.pushUndo();
        try {
            Map design = DesignParser.parse(version.content);
            ItemStore fresh = new ItemStore();
            DesignParser.read(design, fresh);
            editor.items.restore(fresh);
        } catch (IllegalArgumentException | ClassCastException e) {
            editor.items.restore(before);
            editor.showMessage("That version can't be read");
            return false;
        }
        if (editor instanceof SketchEditor) {
            ((SketchEditor) editor).setNotice(null);
        }
        editor.notifyChanged(true);
        return true;
    }

    public void restore(Editor editor, KeptEntry entry) {
        goBack(editor, entry);
    }

    public void remove(KeptEntry entry) {
        kept.remove(entry);
    }
}
