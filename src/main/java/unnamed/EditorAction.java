package unnamed;

/**
 * Actions on the design's editor, by kind, each SettingsUpdater's of the same kind (undo is its 1): 2 hides the
 * picked bodies (or those of the picked faces), 3 isolates them (every other body is hidden, the picked ones shown),
 * 4 undo, 5 redo. Hiding is one undo step.
 */
public final class EditorAction implements Action2 {
    public final SketchEditor editor;
    public final byte kind;

    public EditorAction(SketchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new SettingsUpdater(editor, (byte) (kind == 4 ? 1 : kind)).invoke();
    }
}
