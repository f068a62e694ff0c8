package unnamed;

/** Which side Offset copies the curves to. */
public enum OffsetSide {
    Outside("Outside"),
    Inside("Inside");

    public final String label;

    OffsetSide(String label) {
        this.label = label;
    }
}
