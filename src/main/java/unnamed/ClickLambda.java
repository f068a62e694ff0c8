package unnamed;

/**
 * R8 lambda class of click handlers, by kind: 0 the rollback handle of the feature list (moves
 * the rollback position to index, as one undo step), 23 opens the font list (the font button of
 * the text tool sets its expanded flag).
 */
public final class ClickLambda implements Action2 {
    public final MutableState state;
    public final SketchEditor sketch;
    public final int index;
    public final byte kind;

    public ClickLambda(MutableState state, byte kind) {
        this.state = state;
        this.sketch = null;
        this.index = 0;
        this.kind = kind;
    }

    public ClickLambda(SketchEditor sketch, int index, byte kind) {
        this.state = null;
        this.sketch = sketch;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            // Steps at and after the cursor are rolled back; the move itself can be undone.
            sketch.pushUndo();
            sketch.items.cursor = index;
            sketch.notifyChanged(true);
        } else {
            state.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
