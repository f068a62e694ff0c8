package unnamed;

/**
 * The direction a drawing view looks from. name is the word used in "Add front" (lower-cased)
 * and label the view's title on the sheet.
 */
public enum ChartPosition {
    Front("Front", "Front"),
    Top("Top", "Top"),
    Right("Right", "Right"),
    // The views Views adds besides the standard ones; the sheet's layout (StateDispatcher kind 10)
    // knows the isometric view by its place, the seventh.
    Back("Back", "Back"),
    Left("Left", "Left"),
    Bottom("Bottom", "Bottom"),
    Iso("Iso", "Isometric");

    public final String name;
    public final String label;
    /** The direction the view looks from (towards the viewer) and its x axis, in model space. */
    public final Vector normal;
    public final Vector xAxis;

    ChartPosition(String name, String label) {
        this.name = name;
        this.label = label;
        ViewBasis basis = ViewBasis.of(name);
        this.normal = basis.from;
        this.xAxis = basis.to;
    }
}
