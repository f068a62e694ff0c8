package unnamed;

/**
 * The tool panel's setters of the tools it shows in place (ItemEditorContent), each through the
 * app's ValueSetter of its kind: 0 Emboss Raised or Sunk (the choice's index), 1 Emboss's
 * depth, 2 Patch from Sketch areas or Fill edges (the index), 3 Thicken's thickness, 4 Thicken's
 * Both sides.
 */
public final class ToolOptionCallback implements ValueCallback {
    private static final byte[] SETTER = {2, 3, 4, 1, 0};

    public final Feature tool;
    public final Editor editor;
    public final byte kind;

    public ToolOptionCallback(Feature tool, Editor editor, byte kind) {
        this.tool = tool;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Patch's setter takes Fill edges as true, Thicken's Both sides as the index 1.
        Object given = kind == 2 ? Boolean.valueOf(((Integer) value).intValue() == 1)
                : kind == 4 ? Integer.valueOf(Boolean.TRUE.equals(value) ? 1 : 0) : value;
        new ValueSetter(tool, (SketchEditor) editor, SETTER[kind]).invoke(given);
        editor.toolProblem.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
