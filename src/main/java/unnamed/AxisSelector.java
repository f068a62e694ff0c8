package unnamed;

/**
 * Which coordinate of a packed pointer position a drag follows: axis 1 takes x, 2 takes y (see
 * SharedUtils.getDimensionWithWeight); any other value leaves positions unprojected.
 */
public final class AxisSelector {
    public static final AxisSelector X = new AxisSelector(1);
    public static final AxisSelector Y = new AxisSelector(2);

    public final int axis;

    public AxisSelector(int axis) {
        this.axis = axis;
    }

    public String toString() {
        return axis == 1 ? "AxisSelector(x)" : axis == 2 ? "AxisSelector(y)" : "AxisSelector(" + axis + ")";
    }
}
