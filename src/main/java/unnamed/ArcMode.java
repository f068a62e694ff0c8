package unnamed;

/** How the Arc tool places an arc: through three points, from its centre, tangent to the end of a line or arc, or by its two ends. */
public enum ArcMode {
    ThreePoints("Three points"),
    Centre("Centre"),
    Tangent("Tangent"),
    TwoPoints("Two points");

    public final String label;

    ArcMode(String label) {
        this.label = label;
    }
}
