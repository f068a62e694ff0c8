package unnamed;

/**
 * How the Arc tool places an arc (CoroutineState's arc case reads it by ordinal): a centre then its
 * ends, three points along it, or tangent, carrying on from the end of a line or arc.
 */
public enum EndMode {
    CentreEnds("Centre"),
    ThreePoints("Three points"),
    Tangent("Tangent");

    public final String label;

    EndMode(String label) {
        this.label = label;
    }
}
