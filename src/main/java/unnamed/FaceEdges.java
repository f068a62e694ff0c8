package unnamed;

import java.util.ArrayList;

/**
 * The edges of the face a sketch is placed on, for bringing them into the sketch: the edge
 * points (Vectors, relative to the sketch plane's origin) in order, and the plane's in-plane
 * axes (primary = x, secondary = y) they are read along.
 */
public final class FaceEdges {
    public final ArrayList edges;
    public final Vector primary;
    public final Vector secondary;

    public FaceEdges(ArrayList edges, Vector primary, Vector secondary) {
        this.edges = edges;
        this.primary = primary;
        this.secondary = secondary;
    }
}
