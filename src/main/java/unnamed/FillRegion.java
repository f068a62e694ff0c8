package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The closed areas of a sketch, shaded by the canvas: one region whose outlines are every closed
 * loop (float x, y pairs in sketch units). The canvas fills a region's outlines together with the
 * even-odd rule, so a loop inside another one shows as a hole. Loops are full circles, closed
 * curves, and chains of lines and arcs in which every end meets exactly one other end.
 * Construction shapes bound nothing.
 */
public final class FillRegion {
    public final ArrayList outlines;

    public FillRegion(ArrayList outlines) {
        this.outlines = outlines;
    }

    /** The regions of the session's sketch as a live list: worked out afresh whenever it is read. */
    public static List live(CoroutineState state) {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return regionsOf(state.sketch).get(index);
            }

            @Override
            public int size() {
                return regionsOf(state.sketch).size();
            }

            @Override
            public java.util.Iterator iterator() {
                return regionsOf(state.sketch).iterator();
            }
        };
    }

    /** The sketch's closed loops as one region; no region when there is none. */
    public static List regionsOf(SketchModel model) {
        ArrayList outlines = new ArrayList();
        for (Loop loop : loopsOf(model)) {
            outlines.add(toFloats(loop.points));
        }
        if (outlines.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList regions = new ArrayList();
        regions.add(new FillRegion(outlines));
        return regions;
    }

    /** A closed loop of a sketch: the ids of its curves and its points (ValuePair x, y); a full circle repeats its first point at the end. */
    static final class Loop {
        final ArrayList ids;
        final List points;
        final boolean circle;

        Loop(ArrayList ids, List points, boolean circle) {
            this.ids = ids;
            this.points = points;
            this.circle = circle;
        }
    }

    /** The sketch's closed loops: full circles and closed curves in the sketch's order, then the closed chains of lines and arcs. */
    static List<Loop> loopsOf(SketchModel model) {
        ArrayList<Loop> loops = new ArrayList<>();
        // Ends of the lines and arcs, to find the closed chains.
        Map<Point, List<Shape>> byEnd = new IdentityHashMap<>();
        for (Object o : model.shapes()) {
            Shape shape = (Shape) o;
            if (shape.construction) {
                continue;
            }
            if (shape instanceof PointShape) {
                PointShape circle = (PointShape) shape;
                loops.add(new Loop(single(shape.id), arcPoints(model.xOf(circle.center), model.yOf(circle.center),
                        model.circleRadius(circle), 0.0, 2 * Math.PI), true));
            } else if (shape instanceof Curve) {
                if (((Curve) shape).closed) {
                    loops.add(new Loop(single(shape.id), SketchModel.sampleCurve(model, (Curve) shape), false));
                }
            } else if (shape instanceof PairShape || shape instanceof ThreeSlotSpec) {
                Point a = startOf(shape);
                Point b = endOf(shape);
                if (a != b) {
                    byEnd.computeIfAbsent(a, k -> new ArrayList<>()).add(shape);
                    byEnd.computeIfAbsent(b, k -> new ArrayList<>()).add(shape);
                }
            }
        }
        Map<Shape, Boolean> used = new IdentityHashMap<>();
        for (List<Shape> shapes : byEnd.values()) {
            for (Shape first : shapes) {
                if (used.containsKey(first)) {
                    continue;
                }
                ArrayList ids = new ArrayList();
                ArrayList points = chainFrom(model, first, byEnd, used, ids);
                if (points != null) {
                    loops.add(new Loop(ids, points, false));
                }
            }
        }
        return loops;
    }

    private static ArrayList single(int id) {
        ArrayList ids = new ArrayList();
        ids.add(Integer.valueOf(id));
        return ids;
    }

    /**
     * Walks the chain through first until it comes back to where it began. Returns its points (and
     * puts its curves' ids in ids), or null when the chain is open or branches (some end meets no
     * other end, or more than one).
     */
    private static ArrayList chainFrom(SketchModel model, Shape first, Map<Point, List<Shape>> byEnd, Map<Shape, Boolean> used, ArrayList ids) {
        ArrayList points = new ArrayList();
        ArrayList<Shape> walked = new ArrayList<>();
        Point begin = startOf(first);
        Point at = begin;
        Shape shape = first;
        while (true) {
            List<Shape> atEnd = byEnd.get(at);
            if (atEnd == null || atEnd.size() != 2) {
                markAll(walked, used, first);
                return null;
            }
            boolean forward = startOf(shape) == at;
            points.addAll(sample(model, shape, forward));
            walked.add(shape);
            ids.add(Integer.valueOf(shape.id));
            at = forward ? endOf(shape) : startOf(shape);
            if (at == begin) {
                markAll(walked, used, first);
                return points;
            }
            List<Shape> next = byEnd.get(at);
            if (next == null || next.size() != 2) {
                markAll(walked, used, first);
                return null;
            }
            shape = next.get(0) == shape ? next.get(1) : next.get(0);
            if (walked.contains(shape)) {
                markAll(walked, used, first);
                return null;
            }
        }
    }

    private static void markAll(List<Shape> walked, Map<Shape, Boolean> used, Shape first) {
        used.put(first, Boolean.TRUE);
        for (Shape s : walked) {
            used.put(s, Boolean.TRUE);
        }
    }

    private static Point startOf(Shape shape) {
        return shape instanceof PairShape ? ((PairShape) shape).first : ((ThreeSlotSpec) shape).start;
    }

    private static Point endOf(Shape shape) {
        return shape instanceof PairShape ? ((PairShape) shape).second : ((ThreeSlotSpec) shape).end;
    }

    /** The shape's points from the end it is entered at, leaving out the end it is left at (the next piece starts there). */
    private static List sample(SketchModel model, Shape shape, boolean forward) {
        ArrayList out = new ArrayList();
        if (shape instanceof PairShape) {
            Point p = forward ? ((PairShape) shape).first : ((PairShape) shape).second;
            out.add(new ValuePair(model.xOf(p), model.yOf(p)));
            return out;
        }
        ThreeSlotSpec arc = (ThreeSlotSpec) shape;
        double cx = model.xOf(arc.center);
        double cy = model.yOf(arc.center);
        double startAngle = Math.atan2(model.yOf(arc.start) - cy, model.xOf(arc.start) - cx);
        double endAngle = Math.atan2(model.yOf(arc.end) - cy, model.xOf(arc.end) - cx);
        while (endAngle <= startAngle) {
            endAngle += 2 * Math.PI;
        }
        List pts = arcPoints(cx, cy, model.arcRadius(arc), startAngle, endAngle);
        if (!forward) {
            pts = new ArrayList(pts);
            Collections.reverse(pts);
        }
        out.addAll(pts.subList(0, pts.size() - 1));
        return out;
    }

    /** Points along a circle from startAngle to endAngle (radians): one piece per 3.75 degrees, at least 8, as the canvas strokes them. */
    private static List arcPoints(double cx, double cy, double radius, double startAngle, double endAngle) {
        double sweep = endAngle - startAngle;
        int count = Math.max(8, (int) (sweep / (Math.PI / 48)));
        ArrayList out = new ArrayList();
        for (int i = 0; i <= count; i++) {
            double angle = i * sweep / count + startAngle;
            out.add(new ValuePair(cx + radius * Math.cos(angle), cy + radius * Math.sin(angle)));
        }
        return out;
    }

    private static float[] toFloats(List points) {
        float[] out = new float[points.size() * 2];
        for (int i = 0; i < points.size(); i++) {
            Object p = points.get(i);
            Pair pair = p instanceof Pair ? (Pair) p : null;
            double x = pair != null ? ((Number) pair.first).doubleValue() : ((LabeledPoint) p).x;
            double y = pair != null ? ((Number) pair.second).doubleValue() : ((LabeledPoint) p).y;
            out[2 * i] = (float) x;
            out[2 * i + 1] = (float) y;
        }
        return out;
    }
}
