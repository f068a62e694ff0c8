package unnamed;

/** The drawing sheet's paper, in mm (portrait sizes; landscape swaps them). */
public enum PaperSize {
    A4("A4", 210, 297),
    A3("A3", 297, 420),
    A2("A2", 420, 594),
    Letter("Letter", 215.9, 279.4),
    Tabloid("Tabloid", 279.4, 431.8);

    /** The sizes in order, so a size's index is its ordinal. */
    public static final java.util.List entries = java.util.Collections.unmodifiableList(java.util.Arrays.asList(values()));

    public final String label;
    public final double width;
    public final double height;

    PaperSize(String label, double width, double height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }
}
