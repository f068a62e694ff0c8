// The app's geometry kernel facade as DataReader implements it (the kernel calls are
// DataReader's own methods).
package unnamed;

import com.rm.parrotmetric.Core;

import java.util.List;

public interface GeometryKernel {
    /** The kernel as the editor reaches it (Editor.kernel): the calls below, straight to Core. */
    GeometryKernel CORE = new GeometryKernel() {
    };

    /**
     * A face's plane: a point on it (slots 0..2), its normal (3..5) and an in-plane axis (6..8).
     * A kernel failure comes back as a ModelException with the kernel's message.
     */
    default double[] measure(long body, String face) {
        try {
            return Core.facePlane(body, face);
        } catch (RuntimeException e) {
            String message = e.getMessage();
            throw new ModelException(message == null ? "That couldn't be done" : message, 0);
        }
    }

    /** The names of a body's faces. */
    default List faceIds(long body) {
        return java.util.Arrays.asList(Core.faceNames(body));
    }

    /** A body's bounds: min xyz, then max xyz. */
    default double[] boundingBox(long body) {
        return Core.bounds(body);
    }

    /**
     * Where a picked thing of a body is, as x, y, z: an edge's midpoint, a face's origin, or the
     * body's centre for an empty name (a whole body). Null when the body has no such edge or face.
     */
    default double[] measureAt(long body, String name) {
        if (name == null || name.isEmpty()) {
            return Core.bodyCentre(body);
        }
        for (String edge : Core.edgeNames(body)) {
            if (edge.equals(name)) {
                return Core.alongEdge(body, name, 0.5);
            }
        }
        for (String face : Core.faceNames(body)) {
            if (face.equals(name)) {
                return Core.facePlane(body, name);
            }
        }
        return null;
    }
}
