package unnamed;

/**
 * How a fillet rounds (its radius type): Constant, the same radius all along; Variable, from one
 * radius to another along the edge (Start to end); Across, set by the round's width.
 */
public enum FilletKind {
    Constant("Radius"),
    Variable("Start to end"),
    Across("Across");

    public final String label;

    FilletKind(String label) {
        this.label = label;
    }
}
