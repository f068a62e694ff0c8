package unnamed;

/**
 * The settings of a selected line segment of a sketch, as its panel edits them: its length, its
 * angle in degrees, and whether it is construction geometry (drawn but not part of a profile).
 */
public final class LineSegmentModel {
    public final String name;
    public final StateHolder2 length;
    public final StateHolder2 angle;
    public final StateHolder2 construction;

    public LineSegmentModel(String name, double length, double angle, boolean construction) {
        this.name = name;
        this.length = NodeInvalidator.mutableStateOf(Double.valueOf(length));
        this.angle = NodeInvalidator.mutableStateOf(Double.valueOf(angle));
        this.construction = NodeInvalidator.mutableStateOf(Boolean.valueOf(construction));
    }
}
