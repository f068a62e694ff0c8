package unnamed;

/**
 * The construction-plane kinds under the name the construction menu's commands use
 * (CommandDispatcher: Editor.applyConstraint(ConstraintKind.Offset), ...): the same values as
 * {@link PlaneMode}.
 */
public final class ConstraintKind {
    public static final PlaneMode Offset = PlaneMode.Offset;
    public static final PlaneMode Angle = PlaneMode.Angle;
    public static final PlaneMode Midway = PlaneMode.Midway;
    public static final PlaneMode ThreePoints = PlaneMode.ThreePoints;
    public static final PlaneMode TwoEdges = PlaneMode.TwoEdges;
    public static final PlaneMode Tangent = PlaneMode.Tangent;
    public static final PlaneMode AlongEdge = PlaneMode.AlongEdge;

    private ConstraintKind() {
    }
}
