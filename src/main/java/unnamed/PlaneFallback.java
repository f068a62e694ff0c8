package unnamed;

/**
 * Where a sketch's "bring in the face's edges" finds them (CoroutineState.faceSource) when the
 * sketch stands on a plane that names no face (a main plane, a plane step, a mesh plane): the
 * first flat face of a built body that lies in the sketch plane (normal along the plane's normal,
 * a point on the plane), outlined as for a named face. Null when no face lies there.
 */
public final class PlaneFallback implements Action2 {
    /** How far off the plane (and how far from parallel) a face may be and still lie in it. */
    private static final double TOLERANCE = 1.0E-6;

    public final ScreenModel controller;
    public final SketchPlane plane;
    public final byte kind;

    public PlaneFallback(ScreenModel controller, SketchPlane plane, byte kind) {
        this.controller = controller;
        this.plane = plane;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return lyingIn(controller.editor.bodies, controller.editor.kernel, plane);
    }

    /** The outline of the first flat face of bodies that lies in plane, or null (a rebuild projects it again: StepBuilder.reproject). */
    static FaceEdges lyingIn(java.util.List bodies, DataReader kernel, SketchPlane plane) {
        Vector normal = plane.getNormal().normalized();
        for (Object o : bodies) {
            Item2 body = (Item2) o;
            for (Object face : kernel.faceNames(body.handle)) {
                double[] p;
                try {
                    p = kernel.facePlane(body.handle, (String) face);
                } catch (RuntimeException e) {
                    continue;
                }
                Vector faceNormal = new Vector(p[3], p[4], p[5]).normalized();
                Vector offset = new Vector(p[0], p[1], p[2]).minus(plane.origin);
                if (Math.abs(Math.abs(faceNormal.dot(normal)) - 1.0) < TOLERANCE && Math.abs(offset.dot(normal)) < TOLERANCE) {
                    FaceEdges edges = SketchPlaneRef.outline(body.handle, (String) face, plane);
                    if (edges != null) {
                        return edges;
                    }
                }
            }
        }
        return null;
    }
}
