package unnamed;

/**
 * How an axis step is placed: fixed along x, y or z, along an edge, through the centre of a round
 * face, or through two points. The order matters: AxisTool checks its inputs by ordinal.
 */
public enum AxisMode {
    Fixed("Fixed"),
    Edge("Along an edge"),
    Round("Through a round face"),
    TwoPoints("Two points");

    public final String label;

    AxisMode(String label) {
        this.label = label;
    }
}
