package unnamed;

/** What Combine does with the other bodies: join them to the target, cut them from it, or keep only the overlap. */
public enum CombineMode {
    Join("Join"),
    Cut("Cut"),
    Intersect("Intersect");

    public final String label;

    CombineMode(String label) {
        this.label = label;
    }
}
