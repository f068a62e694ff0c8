package unnamed;

/**
 * A body menu's item that changes the parts list at once (the menu of a body row,
 * SketchSegmentsComposable), after the menu closes: kind 0 Isolate (this body shown, every other
 * one hidden), kind 1 out of the component it is in. Each is one undo step.
 */
public final class ResetItemAction implements Action2 {
    public final Editor editor;
    public final Item2 body;
    public final MutableState menuOpen;
    public final byte kind;

    public ResetItemAction(Editor editor, Item2 body, MutableState menuOpen, byte kind) {
        this.editor = editor;
        this.body = body;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        if (kind == 0) {
            editor.select(new java.util.ArrayList(java.util.List.of(body.name)));
        } else {
            editor.beginEdit();
            editor.items.putIn(body.name, null);
            editor.endEdit(false);
        }
        return Unit.INSTANCE;
    }
}
