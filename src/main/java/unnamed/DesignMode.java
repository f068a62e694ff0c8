package unnamed;

/**
 * The screens (Start, Model, Settings, Help, Drawing; as {@link EditorMode}) and the toolbar's tool
 * groups (Sketch, Create, Modify, Construct, Inspect), with the label each is shown under.
 */
public enum DesignMode implements ModeInfo {
    Start("Start"),
    Model("Model"),
    Settings("Settings"),
    Help("Help"),
    Drawing("Drawing"),
    Sketch("Sketch"),
    Create("Create"),
    Modify("Modify"),
    Construct("Construct"),
    Inspect("Inspect");

    public final String label;

    DesignMode(String label) {
        this.label = label;
    }

    /** The screen mode under this name. */
    public static DesignMode of(EditorMode mode) {
        return valueOf(mode.name());
    }
}
