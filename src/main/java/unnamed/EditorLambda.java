package unnamed;

/**
 * R8 lambda class of the parts list's controls over the editor (kind 9: the "Explode" slider,
 * which sets how far the bodies are drawn apart, 0 = assembled).
 */
public final class EditorLambda implements ValueCallback {
    public final SketchEditor editor;
    public final byte kind;

    public EditorLambda(SketchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        editor.explodeFactor.setValue(((Number) value).doubleValue());
        return kotlin.Unit.INSTANCE;
    }
}
