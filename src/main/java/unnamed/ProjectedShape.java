package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The outline of the model as one drawing view shows it, in the view's own units (mm at scale 1):
 * straight edges as {x1, y1, x2, y2} and circles/arcs, with their bounding box. The sheet places it
 * with its box centre at the view's position.
 */
public class ProjectedShape {
    public final List<double[]> segments;
    public final List<SheetArc> arcs;
    public final double minX;
    public final double minY;
    public final double maxX;
    public final double maxY;

    public ProjectedShape(List<double[]> segments, List<SheetArc> arcs) {
        this.segments = Collections.unmodifiableList(new ArrayList<>(segments));
        this.arcs = Collections.unmodifiableList(new ArrayList<>(arcs));
        double x0 = Double.POSITIVE_INFINITY, y0 = Double.POSITIVE_INFINITY;
        double x1 = Double.NEGATIVE_INFINITY, y1 = Double.NEGATIVE_INFINITY;
        for (double[] s : segments) {
            x0 = Math.min(x0, Math.min(s[0], s[2]));
            x1 = Math.max(x1, Math.max(s[0], s[2]));
            y0 = Math.min(y0, Math.min(s[1], s[3]));
            y1 = Math.max(y1, Math.max(s[1], s[3]));
        }
        // Arcs count with their whole circle's box, which is enough for placing and hit tests.
        for (SheetArc a : arcs) {
            x0 = Math.min(x0, a.centerX - a.radius);
            x1 = Math.max(x1, a.centerX + a.radius);
            y0 = Math.min(y0, a.centerY - a.radius);
            y1 = Math.max(y1, a.centerY + a.radius);
        }
        if (x0 > x1) {
            x0 = x1 = y0 = y1 = 0.0;
        }
        this.minX = x0;
        this.minY = y0;
        this.maxX = x1;
        this.maxY = y1;
    }

    public double centerX() {
        return (minX + maxX) / 2.0;
    }

    public double centerY() {
        return (minY + maxY) / 2.0;
    }

    public List<SheetArc> arcs() {
        return arcs;
    }

    /**
     * The outline corner (an edge end, an arc end, or a circle's centre) nearest to (x, y), or null
     * when none lies within tolerance.
     */
    public Pair<Double, Double> nearest(double x, double y, double tolerance) {
        double best = tolerance;
        double bx = 0, by = 0;
        boolean found = false;
        List<double[]> points = new ArrayList<>();
        for (double[] s : segments) {
            points.add(new double[]{s[0], s[1]});
            points.add(new double[]{s[2], s[3]});
        }
        for (SheetArc a : arcs) {
            points.add(new double[]{a.centerX, a.centerY});
            if (a.kind == ArcKind.Arc) {
                points.add(new double[]{a.startX(), a.startY()});
                points.add(new double[]{a.endX(), a.endY()});
            }
        }
        for (double[] p : points) {
            double d = Math.hypot(p[0] - x, p[1] - y);
            if (d <= best) {
                best = d;
                bx = p[0];
                by = p[1];
                found = true;
            }
        }
        return found ? new Pair<>(bx, by) : null;
    }
}
