package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;

/**
 * Where a sketch's "bring in the face's edges" finds them (CoroutineState.faceSource) when the
 * sketch stands on a named face (the reference is a NamedPlane): the outline of that face on the
 * body that has it, as edge points in the sketch plane (FaceEdges). Null when no body has the
 * face any more or the kernel can't outline it (a round face).
 */
public final class SketchPlaneRef implements Action2 {
    public final ScreenModel controller;
    public final Expression reference;
    public final SketchPlane plane;
    public final byte kind;

    public SketchPlaneRef(ScreenModel controller, Expression reference, SketchPlane plane, byte kind) {
        this.controller = controller;
        this.reference = reference;
        this.plane = plane;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (!(reference instanceof NamedPlane)) {
            return null;
        }
        String face = ((NamedPlane) reference).faceId;
        for (Object o : controller.editor.bodies) {
            Item2 body = (Item2) o;
            for (Object f : controller.editor.kernel.faceNames(body.handle)) {
                if (f.equals(face)) {
                    return outline(body.handle, face, plane);
                }
            }
        }
        return null;
    }

    /**
     * The outline of a face as FaceEdges in plane: the kernel gives (x, y) pairs along the plane's
     * axes; each becomes the point x * xAxis + y * yAxis, relative to the plane's origin. Null when
     * the kernel can't outline the face.
     */
    static FaceEdges outline(long body, String face, SketchPlane plane) {
        double[] pairs;
        try {
            pairs = Core.faceOutline(body, face, plane.toArray());
        } catch (RuntimeException e) {
            return null;
        }
        if (pairs == null || pairs.length < 2) {
            return null;
        }
        ArrayList edges = new ArrayList();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            edges.add(plane.xAxis.scale(pairs[i]).add(plane.yAxis.scale(pairs[i + 1])));
        }
        return new FaceEdges(edges, plane.xAxis, plane.yAxis);
    }
}
