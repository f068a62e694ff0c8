package unnamed;

/** How an axis step is placed: fixed along x, y or z, through two points, along an edge, or through the centre of a round face. */
public enum AxisMode {
    Fixed("Fixed"),
    TwoPoints("Two points"),
    Edge("Along an edge"),
    Round("Through a round face");

    public final String label;

    AxisMode(String label) {
        this.label = label;
    }
}
