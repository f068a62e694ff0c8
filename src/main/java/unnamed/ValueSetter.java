package unnamed;

/**
 * One class serves five setters, selected by kind. Each writes the tool property and then calls
 * invalidate(false).
 */
public final class ValueSetter implements ValueCallback, Action2 {

    public final byte kind;

    public final Feature tool;

    public final SketchEditor viewModel;

    /** The state kinds 7 and 8 write (no tool, no view model). */
    public final MutableState2 state;

    /** The editor whose open tool kinds 0 and 1 cancel or finish as buttons (no tool, no view model). */
    public final Editor editor;

    public ValueSetter(Feature tool, SketchEditor viewModel, byte kind) {
        this.kind = kind;
        this.tool = tool;
        this.viewModel = viewModel;
        this.state = null;
        this.editor = null;
    }

    /** Kinds 0 and 1 as the tool panel's buttons (ItemEditorContent): Cancel and Done on the editor's open tool. */
    public ValueSetter(Editor editor, byte kind) {
        this.kind = kind;
        this.tool = null;
        this.viewModel = null;
        this.state = null;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            editor.cancelTool();
        } else {
            editor.commitTool();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kinds 7 and 8, setters of a panel's state (ExportPanelLambda): 7 stores the value as it is
     * (the tool panel a mode section opens), 8 stores whether the chosen index is 1 (the Solid or
     * Mesh chips: index 1 is Mesh).
     */
    public ValueSetter(MutableState2 state, byte kind) {
        this.kind = kind;
        this.tool = null;
        this.viewModel = null;
        this.state = state;
        this.editor = null;
    }

    @Override
    public final Object invoke(Object value) {
        byte kind = this.kind;
        boolean enabled = true;
        kotlin.Unit unit = Unit.INSTANCE;
        SketchEditor viewModel = this.viewModel;
        Feature tool = this.tool;
        switch (kind) {
            case 0:
                {
                    int intValue = (Integer) value;
                    ThickenTool thickenTool = (ThickenTool) tool;
                    // Only the value 1 enables the flag; any other integer disables it.
                    boolean inverted = intValue != 1 ? false : enabled;
                    thickenTool.reversed.setValue(inverted);
                    viewModel.invalidate(false);
                    return unit;
                }
            case 1:
                {
                    Double thickness = (Double) value;
                    thickness.getClass();
                    ((ThickenTool) tool).thickness.setValue(thickness);
                    viewModel.invalidate(false);
                    return unit;
                }
            case 2:
                {
                    int intValue = (Integer) value;
                    EmbossTool embossTool = (EmbossTool) tool;
                    // Only the value 1 enables the flag; any other integer disables it.
                    boolean reversed = intValue != 1 ? false : enabled;
                    embossTool.reversed.setValue(reversed);
                    viewModel.invalidate(false);
                    return unit;
                }
            case 3:
                {
                    Double depth = (Double) value;
                    depth.getClass();
                    ((EmbossTool) tool).depth.setValue(depth);
                    viewModel.invalidate(false);
                    return unit;
                }
            case 7:
                state.setValue(value);
                return unit;
            case 8:
                state.setValue(((Integer) value).intValue() == 1);
                return unit;
            // Any other kind (not 0 to 3, 7 or 8) is the PatchTool areaMode setter. The cast fails
            // for any other tool type.
            default:
                {
                    Boolean areaMode = (Boolean) value;
                    areaMode.getClass();
                    ((PatchTool) tool).areaMode.setValue(areaMode);
                    viewModel.invalidate(false);
                    return unit;
                }
        }
    }
}
