package unnamed;

/** How the Slot tool places a slot: by the centres of its ends, or by three points. */
public enum EndMode {
    CentreEnds("Centre to centre"),
    ThreePoints("Three points");

    public final String label;

    EndMode(String label) {
        this.label = label;
    }
}
