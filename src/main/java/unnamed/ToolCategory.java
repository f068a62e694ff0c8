package unnamed;

/** The groups the design screen's tools are offered in; the label names the group in menus and the key list. */
public enum ToolCategory implements DialogSpec {
    Sketch("Sketch"),
    Create("Create"),
    Modify("Modify"),
    Construct("Construct"),
    /** The manual's Inspect: Measure, the checks, Parameters, Bill of materials and Drawing. */
    Inspect("Inspect");

    public final String label;

    ToolCategory(String label) {
        this.label = label;
    }
}
