package unnamed;

/** What a drawing dimension measures: across (x), up (y), along (the true distance), a diameter, a radius, or a hole callout. */
public enum DimensionKind {
    Horizontal("Across"),
    Vertical("Up"),
    Aligned("Along"),
    Diameter("Diameter"),
    Radius("Radius"),
    Hole("Hole");

    public final String label;

    DimensionKind(String label) {
        this.label = label;
    }
}
