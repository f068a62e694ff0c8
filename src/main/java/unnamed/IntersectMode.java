package unnamed;

/**
 * What a new solid does with the bodies it meets: a new body, joined to them, cut from them, or
 * only where they overlap. The kernel's combine codes come from the ordinal (Cut 1, Intersect 2).
 */
public enum IntersectMode {
    NewBody("New body"),
    Join("Join"),
    Cut("Cut"),
    Intersect("Intersect");

    public final String label;

    IntersectMode(String label) {
        this.label = label;
    }
}
