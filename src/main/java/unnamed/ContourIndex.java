package unnamed;

import java.util.ArrayList;
import java.util.List;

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
        for (FillRegion.Loop loop : FillRegion.loopsOf((SketchModel) key)) {
            List pts = loop.points;
            if (loop.circle) {
                // The circle's closing point repeats its first one.
                pts = pts.subList(0, pts.size() - 1);
            }
            add(out, loop.ids, pts);
        }
        return out;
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
}
