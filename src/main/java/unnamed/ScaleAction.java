package unnamed;

/**
 * A scale chip on the sheet settings panel (ComposeLambda3 kind 1): sets the sheet's scale to
 * this chip's, as one undoable change of the document's drawing.
 */
public final class ScaleAction implements Action2 {
    /** Drawing.copy$default's mask keeping every field but the scale. */
    private static final int ALL_BUT_SCALE = 511 & ~4;

    public final SketchEditor editor;
    public final double scale;

    public ScaleAction(SketchEditor editor, double scale) {
        this.editor = editor;
        this.scale = scale;
    }

    @Override
    public Object invoke() {
        double s = scale;
        editor.dispatch((kotlin.jvm.functions.Function1<Object, Object>) sheet ->
                Drawing.copy$default((Drawing) sheet, null, false, s, false, null, null, null, null, null, ALL_BUT_SCALE), true);
        return kotlin.Unit.INSTANCE;
    }
}
