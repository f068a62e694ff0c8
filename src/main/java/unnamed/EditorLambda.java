package unnamed;

/**
 * R8 lambda class of the parts list's controls over the editor (kind 9: the "Explode" slider,
 * which sets how far the bodies are drawn apart, 0 = assembled).
 */
public final class EditorLambda implements ValueCallback, Function0<Object> {
    public final SketchEditor editor;
    public final byte kind;
    /** Kind 28 (a body-list row's eye button): the row's entry and what the list showed about it. */
    public final BodyEntry entry;
    public final BodyInfo info;

    public EditorLambda(SketchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
        this.entry = null;
        this.info = null;
    }

    public EditorLambda(SketchEditor editor, BodyEntry entry, BodyInfo info, byte kind) {
        this.editor = editor;
        this.kind = kind;
        this.entry = entry;
        this.info = info;
    }

    /** Kind 28: shows the body when it was hidden, else hides it (one undo step; mask 59 keeps all but hidden). */
    @Override
    public Object invoke() {
        editor.model.updateEntry(entry.id, null, !info.hidden, null, 59);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        editor.explodeFactor.setValue(((Number) value).doubleValue());
        return kotlin.Unit.INSTANCE;
    }
}
