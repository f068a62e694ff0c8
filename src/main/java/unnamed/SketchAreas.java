package unnamed;

import com.rm.parrotmetric.Core;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The closed areas of the finished sketches as they are picked on the model screen: a tap inside
 * an area picks it, a second tap drops it (the manual: "Inside a finished sketch, tap an area to
 * pick it, which is what Extrude and other tools use"). The picks are the editor's pickedAreas;
 * an open tool that takes areas (PatchBase) is given the picked areas of one sketch, and an open Loft
 * (GuideCreator) takes each area tapped as a section.
 */
public final class SketchAreas {
    private SketchAreas() {
    }

    /** Whether two picked areas (the app's LoftSection: the sketch step, the loop's curves with the point tapped) are the same loop. */
    static boolean same(LoftSection a, LoftSection b) {
        return a.sketchId == b.sketchId && new HashSet(a.region.curveIds).equals(new HashSet(b.region.curveIds));
    }

    /**
     * The area under the view pixel (x, y): the innermost closed loop round the point where the line
     * of sight meets a sketch's plane, in the sketch nearest the eye; null when there is none.
     */
    public static LoftSection at(Editor editor, float x, float y) {
        double[] ray = Core.viewRay(x, y);
        Map planes = editor.currentModel().planes;
        LoftSection best = null;
        double bestDepth = Double.POSITIVE_INFINITY;
        for (Object o : editor.items.active()) {
            if (!(o instanceof SketchSnapshot)) {
                continue;
            }
            SketchSnapshot s = (SketchSnapshot) o;
            Object p = planes.get(s.id);
            if (!(p instanceof SketchPlane) || s.sketch == null) {
                continue;
            }
            SketchPlane plane = (SketchPlane) p;
            Vector n = plane.getNormal();
            double facing = n.x * ray[3] + n.y * ray[4] + n.z * ray[5];
            if (Math.abs(facing) < 1e-9) {
                // Seen edge on: no area can be tapped.
                continue;
            }
            double ox = plane.origin.x - ray[0];
            double oy = plane.origin.y - ray[1];
            double oz = plane.origin.z - ray[2];
            double t = (ox * n.x + oy * n.y + oz * n.z) / facing;
            double hx = ray[0] + ray[3] * t - plane.origin.x;
            double hy = ray[1] + ray[4] * t - plane.origin.y;
            double hz = ray[2] + ray[5] * t - plane.origin.z;
            double u = hx * plane.xAxis.x + hy * plane.xAxis.y + hz * plane.xAxis.z;
            double v = hx * plane.yAxis.x + hy * plane.yAxis.y + hz * plane.yAxis.z;
            FillRegion.Loop inner = innermost(FillRegion.loopsOf(s.sketch), u, v);
            if (inner != null && t < bestDepth) {
                bestDepth = t;
                best = new LoftSection(s.id, new RegionRef(new ArrayList(inner.ids), u, v));
            }
        }
        return best;
    }

    /** The smallest loop that has (u, v) inside, or null. */
    private static FillRegion.Loop innermost(List<FillRegion.Loop> loops, double u, double v) {
        FillRegion.Loop best = null;
        double bestArea = Double.POSITIVE_INFINITY;
        for (FillRegion.Loop loop : loops) {
            double area = Math.abs(area(loop.points));
            if (inside(loop.points, u, v) && area < bestArea) {
                best = loop;
                bestArea = area;
            }
        }
        return best;
    }

    private static double xOf(Object p) {
        return ((Number) ((Pair) p).first).doubleValue();
    }

    private static double yOf(Object p) {
        return ((Number) ((Pair) p).second).doubleValue();
    }

    /** Ray casting: whether (u, v) is inside the closed polygon. */
    static boolean inside(List points, double u, double v) {
        boolean in = false;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            double xi = xOf(points.get(i));
            double yi = yOf(points.get(i));
            double xj = xOf(points.get(j));
            double yj = yOf(points.get(j));
            if ((yi > v) != (yj > v) && u < (xj - xi) * (v - yi) / (yj - yi) + xi) {
                in = !in;
            }
        }
        return in;
    }

    private static double area(List points) {
        double a = 0;
        int n = points.size();
        for (int i = 0, j = n - 1; i < n; j = i++) {
            a += xOf(points.get(j)) * yOf(points.get(i)) - xOf(points.get(i)) * yOf(points.get(j));
        }
        return a / 2;
    }

    /** The editor's picked areas (LoftSection), as they stand. */
    public static List picked(Editor editor) {
        return (List) editor.pickedAreas.getValue();
    }

    /** Picks the area, or drops it when it is picked already; an open tool that takes areas follows (a loft its sections, in the order tapped). */
    public static void toggle(Editor editor, LoftSection area) {
        editor.pickedAreas.setValue(toggled(picked(editor), area));
        Object tool = editor.activeTool();
        if (tool instanceof PatchBase) {
            give((PatchBase) tool, picked(editor), area.sketchId);
        } else if (tool instanceof GuideCreator) {
            ((GuideCreator) tool).selectedSketches.setValue(toggled(((GuideCreator) tool).getSketches(), area));
        }
    }

    /** The areas with this one dropped when one of them is the same loop, else added at the end. */
    private static ArrayList toggled(List areas, LoftSection area) {
        ArrayList next = new ArrayList();
        for (Object o : areas) {
            if (!(o instanceof LoftSection && same((LoftSection) o, area))) {
                next.add(o);
            }
        }
        if (next.size() == areas.size()) {
            next.add(area);
        }
        return next;
    }

    /** Drops every picked area. */
    public static void clear(Editor editor) {
        if (!picked(editor).isEmpty()) {
            editor.pickedAreas.setValue(new ArrayList());
        }
    }

    /** Gives the tool the picked areas of that sketch (its profile) as its regions. */
    static void give(PatchBase tool, List areas, int sketchId) {
        ArrayList regions = new ArrayList();
        for (Object o : areas) {
            LoftSection a = (LoftSection) o;
            if (a.sketchId == sketchId) {
                regions.add(a.region);
            }
        }
        Integer profile = regions.isEmpty() ? null : Integer.valueOf(sketchId);
        tool.setProfileId(profile);
        if (tool instanceof RevolveFeature) {
            // A revolve keeps its sketch under the body id (RevolveParams.bodyId).
            tool.setBodyId(profile);
        }
        tool.setRegions(regions);
        if (tool instanceof SweepPath) {
            // A sweep reads its areas as its points (SweepPath.getInstruction/createAction); its path
            // sketch (CommandDispatcher 1 takes the first) is another sketch than the profile's.
            SweepPath sweep = (SweepPath) tool;
            sweep.setPoints(regions);
            if (profile != null && !((Boolean) sweep.isPolyline.getValue()) && profile.equals(sweep.segmentCount.getValue())) {
                ValuePair other = (ValuePair) CollectionUtils.firstOrNull(sweep.editor.findPairs(profile));
                sweep.segmentCount.setValue(other != null ? other.second : null);
            }
        }
    }

    /**
     * A tool that takes areas, as it starts: the areas picked before it (those of the newest sketch
     * picked in), or with none picked, the newest sketch's one area when it has only one.
     */
    public static void seed(Editor editor, PatchBase tool) {
        List areas = picked(editor);
        if (!areas.isEmpty()) {
            give(tool, areas, ((LoftSection) areas.get(areas.size() - 1)).sketchId);
            return;
        }
        SketchSnapshot newest = null;
        for (Object o : editor.items.active()) {
            if (o instanceof SketchSnapshot) {
                newest = (SketchSnapshot) o;
            }
        }
        if (newest == null || newest.sketch == null) {
            return;
        }
        List<FillRegion.Loop> loops = FillRegion.loopsOf(newest.sketch);
        if (loops.size() == 1) {
            FillRegion.Loop loop = loops.get(0);
            Object p = loop.points.get(0);
            ArrayList only = new ArrayList();
            only.add(new LoftSection(newest.id, new RegionRef(new ArrayList(loop.ids), xOf(p), yOf(p))));
            give(tool, only, newest.id);
        }
    }
}
