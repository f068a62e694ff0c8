package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The versions of the design kept so far (the Versions panel lists kept, newest last). keep copies
 * the document under a name; restore makes the document that version again, as one undo step;
 * remove forgets one. The list is a snapshot state, so the panel follows it.
 */
public final class KeptVersions {
    public final androidx.compose.runtime.snapshots.SnapshotStateList<KeptEntry> kept = new androidx.compose.runtime.snapshots.SnapshotStateList<>();

    /** Keeps the editor's document as it is now under name; the detail tells its steps and the time. */
    public KeptEntry keep(Editor editor, String name) {
        ItemStore snapshot = editor.items.copy();
        int steps = snapshot.entries.size();
        String when = new SimpleDateFormat("d MMM HH:mm", Locale.US).format(new Date());
        KeptEntry entry = new KeptEntry(name, (steps == 1 ? "1 step" : steps + " steps") + " · " + when, snapshot);
        kept.add(entry);
        return entry;
    }

    /** Goes back to the version: the document becomes a copy of it, as one undo step. */
    public void restore(Editor editor, KeptEntry entry) {
        editor.beginEdit();
        editor.items.restore(entry.snapshot.copy());
        editor.endEdit(true);
    }

    public void remove(KeptEntry entry) {
        kept.remove(entry);
    }
}
