package unnamed;

/** The sketch tool in use: drawing tools (Line to Text), Dimension, the curve edits (Trim, Extend, Break) and Note; Select picks. */
public enum ToolMode {
    Select("Select"),
    Line("Line"),
    Rectangle("Rectangle"),
    Circle("Circle"),
    Arc("Arc"),
    Point("Point"),
    Spline("Spline"),
    Polygon("Polygon"),
    Slot("Slot"),
    Ellipse("Ellipse"),
    Conic("Conic"),
    Text("Text"),
    Dimension("Dimension"),
    Trim("Trim"),
    Extend("Extend"),
    Break("Break"),
    Note("Note");

    public final String label;

    ToolMode(String label) {
        this.label = label;
    }
}
