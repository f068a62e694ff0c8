// The app's geometry kernel facade as DataReader implements it (the kernel calls are
// DataReader's own methods).
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.List;

public interface GeometryKernel {
    /** DataReader's kernel calls the look-ups below go through (each a kernel failure as a ModelException). */
    double[] facePlane(long body, String faceName);

    List faceNames(long body);

    double[] bounds(long body);

    Vector bodyCentre(long body);

    double[] pointAlongEdge(long body, String name, double t);

    /**
     * A face's plane: a point on it (slots 0..2), its normal (3..5) and an in-plane axis (6..8).
     * A kernel failure comes back as a ModelException with the kernel's message.
     */
    default double[] measure(long body, String face) {
        return facePlane(body, face);
    }

    /** The names of a body's faces. */
    default List faceIds(long body) {
        return faceNames(body);
    }

    /** A body's bounds: min xyz, then max xyz. */
    default double[] boundingBox(long body) {
        return bounds(body);
    }

    /**
     * Where a picked thing of a body is, as x, y, z: an edge's midpoint, a face's origin, or the
     * body's centre for an empty name (a whole body). Null when the body has no such edge or face.
     */
    default double[] measureAt(long body, String name) {
        if (name == null || name.isEmpty()) {
            Vector centre = bodyCentre(body);
            return new double[]{centre.x, centre.y, centre.z};
        }
        for (String edge : Core.edgeNames(body)) {
            if (edge.equals(name)) {
                return pointAlongEdge(body, name, 0.5);
            }
        }
        for (Object face : faceNames(body)) {
            if (face.equals(name)) {
                return facePlane(body, name);
            }
        }
        return null;
    }
}
