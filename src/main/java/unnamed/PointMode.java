package unnamed;

/** How a construction point is placed: Fixed at typed coordinates, At a corner or round edge, or where three flat faces or planes meet. */
public enum PointMode {
    Fixed("Fixed"),
    At("At"),
    ThreePlanes("Three planes");

    public final String label;

    PointMode(String label) {
        this.label = label;
    }
}
