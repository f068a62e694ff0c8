package unnamed;

/**
 * How a construction plane is made (PlaneNodeFactory, Ref): offset from a plane or flat face,
 * turned by an angle, midway between two planes, through three points, through two straight
 * edges, tangent to a round face, or square to an edge at a point along it. The order matters:
 * PlaneNodeFactory checks its inputs by ordinal.
 */
public enum PlaneMode {
    Offset("Offset plane"),
    Angle("Angled plane"),
    Midway("Midplane"),
    ThreePoints("Plane through three points"),
    TwoEdges("Plane through two edges"),
    Tangent("Tangent plane"),
    AlongEdge("Plane along an edge");

    public final String label;

    PlaneMode(String label) {
        this.label = label;
    }
}
