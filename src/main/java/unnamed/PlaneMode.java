package unnamed;

/** How a plane step is placed: fixed at an offset, at a face, through three points or planes, or tangent to a round face. */
public enum PlaneMode {
    Fixed("Offset"),
    At("At a face"),
    ThreePlanes("Three points"),
    Tangent("Tangent");

    public final String label;

    PlaneMode(String label) {
        this.label = label;
    }
}
