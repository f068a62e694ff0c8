package unnamed;

import java.util.List;

/**
 * Actions on the design's editor, by kind: 2 hides the picked bodies (or those of the picked faces),
 * 3 isolates them (every other body is hidden, the picked ones shown), 4 undo, 5 redo (SettingsUpdater 1, 5). Hiding is one undo step.
 */
public final class EditorAction implements Action2 {
    public final SketchEditor editor;
    public final byte kind;

    public EditorAction(SketchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    /** Sets the hidden flag of a body's parts-list entry, keeping its other fields. */
    private static void setHidden(Editor editor, String name, boolean hidden) {
        ItemEntry entry = editor.items.get(name);
        if (entry.hidden != hidden) {
            editor.items.put(name, ItemEntry.copy(entry, null, null, hidden, null, false, null, 1 | 2 | 8 | 16 | 32));
        }
    }

    @Override
    public Object invoke() {
        SketchEditor editor = this.editor;
        switch (kind) {
            case 2: {
                editor.beginEdit();
                for (Object name : ToolPicks.pickedBodies(editor)) {
                    setHidden(editor, (String) name, true);
                }
                editor.endEdit(false);
                break;
            }
            case 3: {
                List picked = ToolPicks.pickedBodies(editor);
                editor.beginEdit();
                for (Object body : editor.bodies) {
                    String name = ((Item2) body).name;
                    setHidden(editor, name, !picked.contains(name));
                }
                editor.endEdit(false);
                break;
            }
            case 4:
            case 5:
                return new SettingsUpdater(editor, (byte) (kind == 4 ? 1 : 5)).invoke();
            default:
                throw new IllegalStateException("EditorAction kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
