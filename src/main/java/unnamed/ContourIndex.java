package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The closed loops of the sketches (Editor.index), found on demand from a sketch's curves: full
 * circles, closed curves, and chains of lines and arcs in which every end meets exactly one other
 * end. Construction geometry bounds nothing. Each loop comes back as a ContourHit with the ids of
 * its curves, a point just inside it and its outline, for tools that take a sketch's areas.
 */
public final class ContourIndex {

    /** The loops of the sketch the key stands for (KeysKt.keyOf); empty for any other key. */
    public ArrayList query(Object key) {
        ArrayList out = new ArrayList();
        if (!(key instanceof SketchModel)) {
            return out;
        }
        SketchModel model = (SketchModel) key;
        Map<Point, List<Shape>> byEnd = new IdentityHashMap<>();
        for (Shape shape : model.shapes()) {
            if (shape.construction) {
                continue;
            }
            if (shape instanceof PointShape) {
                PointShape circle = (PointShape) shape;
                ArrayList pts = arc(model.xOf(circle.center), model.yOf(circle.center), model.circleRadius(circle), 0.0, 2 * Math.PI);
                pts.remove(pts.size() - 1);
                add(out, single(shape.id), pts);
            } else if (shape instanceof Curve) {
                if (((Curve) shape).closed) {
                    add(out, single(shape.id), SketchModel.sampleCurve(model, (Curve) shape));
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
                ArrayList pts = chainFrom(model, first, byEnd, used, ids);
                if (pts != null) {
                    add(out, ids, pts);
                }
            }
        }
        return out;
    }

    private static ArrayList single(int id) {
        ArrayList ids = new ArrayList();
        ids.add(Integer.valueOf(id));
        return ids;
    }

    /** Adds the loop through pts (ValuePair x, y) with a point just inside it; degenerate loops are left out. */
    private static void add(ArrayList out, ArrayList ids, List pts) {
        int n = pts.size();
        if (n < 3) {
            return;
        }
        float[] outline = new float[2 * n];
        double area = 0;
        for (int i = 0; i < n; i++) {
            double x = x(pts.get(i)), y = y(pts.get(i));
            double nx = x(pts.get((i + 1) % n)), ny = y(pts.get((i + 1) % n));
            outline[2 * i] = (float) x;
            outline[2 * i + 1] = (float) y;
            area += x * ny - nx * y;
        }
        if (Math.abs(area) < 1e-12) {
            return;
        }
        // Just inside: from the middle of the longest piece, a small step to its inner side (the
        // left side of an anticlockwise loop).
        int longest = 0;
        double best = -1;
        for (int i = 0; i < n; i++) {
            double len = Math.hypot(x(pts.get((i + 1) % n)) - x(pts.get(i)), y(pts.get((i + 1) % n)) - y(pts.get(i)));
            if (len > best) {
                best = len;
                longest = i;
            }
        }
        double ax = x(pts.get(longest)), ay = y(pts.get(longest));
        double bx = x(pts.get((longest + 1) % n)), by = y(pts.get((longest + 1) % n));
        double side = area > 0 ? 1 : -1;
        double step = Math.min(best * 0.01, Math.sqrt(Math.abs(area) / 2) * 0.01);
        double mx = (ax + bx) / 2 - side * (by - ay) / best * step;
        double my = (ay + by) / 2 + side * (bx - ax) / best * step;
        ArrayList segments = new ArrayList();
        segments.add(outline);
        out.add(new ContourHit(ids, mx, my, segments));
    }

    private static double x(Object p) {
        return ((Number) ((Pair) p).first).doubleValue();
    }

    private static double y(Object p) {
        return ((Number) ((Pair) p).second).doubleValue();
    }

    /** Walks the chain through first back to its start; its points, or null when it is open or branches. */
    private static ArrayList chainFrom(SketchModel model, Shape first, Map<Point, List<Shape>> byEnd, Map<Shape, Boolean> used, ArrayList ids) {
        ArrayList points = new ArrayList();
        ArrayList<Shape> walked = new ArrayList<>();
        Point begin = startOf(first);
        Point at = begin;
        Shape shape = first;
        while (true) {
            List<Shape> here = byEnd.get(at);
            if (here == null || here.size() != 2) {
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

    /** The piece's points from the end it is entered at, leaving out the end it is left at. */
    private static List sample(SketchModel model, Shape shape, boolean forward) {
        ArrayList out = new ArrayList();
        if (shape instanceof PairShape) {
            Point p = forward ? ((PairShape) shape).first : ((PairShape) shape).second;
            out.add(new ValuePair(model.xOf(p), model.yOf(p)));
            return out;
        }
        ThreeSlotSpec piece = (ThreeSlotSpec) shape;
        double cx = model.xOf(piece.center);
        double cy = model.yOf(piece.center);
        double startAngle = Math.atan2(model.yOf(piece.start) - cy, model.xOf(piece.start) - cx);
        double endAngle = Math.atan2(model.yOf(piece.end) - cy, model.xOf(piece.end) - cx);
        while (endAngle <= startAngle) {
            endAngle += 2 * Math.PI;
        }
        List pts = arc(cx, cy, model.arcRadius(piece), startAngle, endAngle);
        if (!forward) {
            java.util.Collections.reverse(pts);
        }
        out.addAll(pts.subList(0, pts.size() - 1));
        return out;
    }

    /** Points along a circle from startAngle to endAngle (radians), one per 3.75 degrees, at least 8 pieces. */
    private static ArrayList arc(double cx, double cy, double radius, double startAngle, double endAngle) {
        double sweep = endAngle - startAngle;
        int count = Math.max(8, (int) (sweep / (Math.PI / 48)));
        ArrayList out = new ArrayList();
        for (int i = 0; i <= count; i++) {
            double angle = i * sweep / count + startAngle;
            out.add(new ValuePair(cx + radius * Math.cos(angle), cy + radius * Math.sin(angle)));
        }
        return out;
    }
}
