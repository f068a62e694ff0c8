package unnamed;

import com.rm.parrotmetric.Core;

import java.util.Map;

/**
 * The construction planes, axes and points as they are picked on the model screen (the manual:
 * "They show in the view and can be picked like faces and edges"): a plane is a square 100 mm
 * across round its origin, an axis 100 mm of its line, a point the spot it is at; a tap within
 * 12 px of one, with no body in front of it, picks it by its name (the editor's selectedNames),
 * a second tap drops it. The picks line counts a plane as a plane, an axis as an edge and a point
 * as a corner, as the commands that take them count them.
 */
public final class ConstructionPicks {
    /** Half the size a plane or an axis is shown at, in mm. */
    private static final double SIZE = 50;

    private ConstructionPicks() {
    }

    /** The name of the construction step under the view pixel (x, y), nearest the eye; null when there is none. */
    public static String at(Editor editor, float x, float y) {
        double[] ray = Core.viewRay(x, y);
        Vector o = new Vector(ray[0], ray[1], ray[2]);
        Vector d = new Vector(ray[3], ray[4], ray[5]).normalized();
        double[] aside = Core.viewRay(x + 12, y);
        double near = new Vector(aside[0], aside[1], aside[2]).minus(o).length();
        // What is behind the front of a body's box is hidden by it (the view picks bodies by their boxes).
        double bestDepth = Double.POSITIVE_INFINITY;
        for (Object b : editor.bodies) {
            bestDepth = Math.min(bestDepth, boxDepth(editor.kernel.bounds(((Item2) b).handle), o, d));
        }
        String best = null;
        Map planes = editor.currentModel().planes;
        for (Object step : editor.items.active()) {
            double depth = Double.NaN;
            if (step instanceof Ref && planes.get(((Ref) step).id) instanceof SketchPlane) {
                SketchPlane p = (SketchPlane) planes.get(((Ref) step).id);
                Vector n = p.getNormal();
                double t = Math.abs(n.dot(d)) < 1e-9 ? Double.NaN : p.origin.minus(o).dot(n) / n.dot(d);
                Vector h = o.add(d.scale(t)).minus(p.origin);
                depth = Math.abs(h.dot(p.xAxis)) <= SIZE && Math.abs(h.dot(p.yAxis)) <= SIZE ? t : Double.NaN;
            } else if (step instanceof AxisDefinition) {
                Vector[] line = axis(editor, (AxisDefinition) step);
                if (line != null) {
                    // The axis's point nearest the line of sight, kept within its shown length.
                    Vector e = line[1].normalized();
                    Vector w = o.minus(line[0]);
                    double b = d.dot(e);
                    double s = 1 - b * b < 1e-9 ? 0 : (w.dot(e) - b * w.dot(d)) / (1 - b * b);
                    depth = spot(line[0].add(e.scale(Math.max(-SIZE, Math.min(SIZE, s)))), o, d, near);
                }
            } else if (step instanceof PointFeature && editor.currentModel().points.get(((PointFeature) step).name) instanceof Vector) {
                // Where the build put it: typed, at a corner or round edge's centre, where three planes meet.
                // One on the front of a body (at its corner) is in front of it, to within the pick's reach.
                depth = spot((Vector) editor.currentModel().points.get(((PointFeature) step).name), o, d, near) - near;
            }
            if (depth < bestDepth) {
                bestDepth = depth;
                best = ((FeatureValue) step).getName();
            }
        }
        return best;
    }

    /** How far along the line of sight a point is, or NaN when it is more than near off it. */
    private static double spot(Vector p, Vector o, Vector d, double near) {
        double t = p.minus(o).dot(d);
        return o.add(d.scale(t)).minus(p).length() <= near ? t : Double.NaN;
    }

    /** How far along the line of sight it enters a box (min xyz, max xyz); infinite when it misses. */
    private static double boxDepth(double[] box, Vector o, Vector d) {
        double[] from = {o.x, o.y, o.z};
        double[] way = {d.x, d.y, d.z};
        double enter = Double.NEGATIVE_INFINITY;
        double leave = Double.POSITIVE_INFINITY;
        for (int i = 0; i < 3; i++) {
            if (Math.abs(way[i]) < 1e-12) {
                if (from[i] < box[i] || from[i] > box[i + 3]) {
                    return Double.POSITIVE_INFINITY;
                }
                continue;
            }
            double a = (box[i] - from[i]) / way[i];
            double b = (box[i + 3] - from[i]) / way[i];
            enter = Math.max(enter, Math.min(a, b));
            leave = Math.min(leave, Math.max(a, b));
        }
        return enter <= leave ? enter : Double.POSITIVE_INFINITY;
    }

    /**
     * An axis step's line, as a point and its way, as the build worked it out (StepBuilder.axisLine:
     * fixed, along its edge, through a round face's centre, between two points); null where it
     * couldn't be.
     */
    static Vector[] axis(Editor editor, AxisDefinition a) {
        return (Vector[]) editor.currentModel().axes.get(a.id);
    }

    /** What a construction step's name is: 1 a plane, 2 an axis, 3 a point, 0 none. */
    static int kind(Editor editor, Object name) {
        for (Object step : editor.items.active()) {
            if (step instanceof FeatureValue && String.valueOf(name).equals(((FeatureValue) step).getName())) {
                return step instanceof Ref ? 1 : step instanceof AxisDefinition ? 2 : step instanceof PointFeature ? 3 : 0;
            }
        }
        return 0;
    }

    /**
     * Picks the construction step named, or drops it when it is picked already; a point is also one
     * of the editor's selectedPoints, in the order picked (the Axis and Point commands read them).
     */
    public static void toggle(Editor editor, String name) {
        editor.selectedPoints.remove(name);
        if (!editor.selectedNames.remove(name)) {
            editor.selectedNames.add(name);
            if (kind(editor, name) == 3) {
                editor.selectedPoints.add(name);
            }
        }
    }

    /** Drops every construction step picked (a tap on nothing). */
    public static void clear(Editor editor) {
        editor.selectedNames.removeIf(name -> kind(editor, name) != 0);
        editor.selectedPoints.clear();
    }
}
