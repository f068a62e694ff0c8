package unnamed;

/**
 * The icons of the top bar's undo (kind 2) and redo (kind 3) buttons: an arrow, dimmed (in
 * brackets) while there is nothing to undo or redo.
 */
public final class EditorIconLambda extends DesignContent {
    public final SketchEditor sketch;
    public final byte kind;

    public EditorIconLambda(SketchEditor sketch, byte kind) {
        this.sketch = sketch;
        this.kind = kind;
    }

    @Override
    protected void compose(hi0 composer) {
        boolean undo = kind == 2;
        boolean can = undo ? sketch.canUndo() : sketch.canRedo();
        String arrow = undo ? "\u21b6" : "\u21b7";
        text(composer, can ? arrow : "(" + arrow + ")", false);
    }
}
