package unnamed;

/** The body list's eye button of a plane: shows the plane when hidden, else hides it (one undo step). */
public final class PlaneVisibilityToggle implements Function0<Object> {
    public final SketchEditor editor;
    public final int id;
    public final boolean hidden;

    public PlaneVisibilityToggle(SketchEditor editor, int id, boolean hidden) {
        this.editor = editor;
        this.id = id;
        this.hidden = hidden;
    }

    @Override
    public Object invoke() {
        editor.beginEdit();
        if (hidden) {
            editor.model.hiddenIds.remove(id);
        } else {
            editor.model.hiddenIds.add(id);
        }
        editor.endEdit(false);
        return kotlin.Unit.INSTANCE;
    }
}
