package unnamed;

/** How an array step lays out its copies: along a line (spacing is a distance) or round an axis (spacing is an angle in degrees). */
public enum ArrayPattern {
    Line("In a line"),
    Circle("Round an axis");

    public final String label;

    ArrayPattern(String label) {
        this.label = label;
    }
}
