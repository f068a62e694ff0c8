package unnamed;

/**
 * The direction a drawing view looks from. name is the word used in "Add front" (lower-cased)
 * and label the view's title on the sheet.
 */
public enum ChartPosition {
    Front("Front", "Front"),
    Top("Top", "Top"),
    Right("Right", "Right"),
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
