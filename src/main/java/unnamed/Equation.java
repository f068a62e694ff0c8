package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A rule of a sketch the solver keeps true: horizontal, parallel, a length, a point on a circle...
 * It names the values it depends on (variables) and gives its residuals for the values read
 * through read (index to value); the rule holds when every residual is 0.
 */
public interface Equation {
    int[] variables();

    double[] evaluate(ValueCallback read);

    /** The constructor's arguments as they are now, in order (to save and rebuild the rule). */
    Object[] args();

    /** The shapes the rule is about (when one goes, the rule goes). */
    default List shapes() {
        return Collections.emptyList();
    }

    default List getShapes() {
        return shapes();
    }

    /** The points the rule is about. */
    default List getPoints() {
        ArrayList out = new ArrayList();
        for (Object s : shapes()) {
            for (Object p : ((Shape) s).getPoints()) {
                if (!out.contains(p)) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    static double value(ValueCallback read, int index) {
        return ((Number) read.invoke(index)).doubleValue();
    }

    static double evalX(Point p, ValueCallback read) {
        return value(read, p.xIndex);
    }

    static double evalY(Point p, ValueCallback read) {
        return value(read, p.yIndex);
    }

    /** The x and y indices of the points, in order. */
    static int[] indicesOf(Point... points) {
        int[] out = new int[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            out[2 * i] = points[i].xIndex;
            out[2 * i + 1] = points[i].yIndex;
        }
        return out;
    }

    /** Indices of the points of the shapes, with extra indices appended. */
    static int[] indicesOf(List shapes, int... extra) {
        ArrayList<Integer> list = new ArrayList<>();
        for (Object s : shapes) {
            for (Object p : ((Shape) s).getPoints()) {
                Point q = (Point) p;
                if (!list.contains(q.xIndex)) {
                    list.add(q.xIndex);
                    list.add(q.yIndex);
                }
            }
            if (s instanceof PointShape) {
                list.add(((PointShape) s).valueIndex);
            }
        }
        for (int e : extra) {
            list.add(e);
        }
        int[] out = new int[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = list.get(i);
        }
        return out;
    }

    static double distance(ValueCallback read, Point a, Point b) {
        return Math.hypot(evalX(b, read) - evalX(a, read), evalY(b, read) - evalY(a, read));
    }

    /** A line's direction as a unit vector ({1, 0} for a line of no length). */
    static double[] direction(ValueCallback read, PairShape line) {
        double dx = evalX(line.second, read) - evalX(line.first, read);
        double dy = evalY(line.second, read) - evalY(line.first, read);
        double len = Math.hypot(dx, dy);
        return len < 1e-12 ? new double[]{1, 0} : new double[]{dx / len, dy / len};
    }

    /** Signed distance of a point from the infinite line through a segment. */
    static double lineDistance(ValueCallback read, Point p, PairShape line) {
        double ax = evalX(line.first, read);
        double ay = evalY(line.first, read);
        double dx = evalX(line.second, read) - ax;
        double dy = evalY(line.second, read) - ay;
        double len = Math.hypot(dx, dy);
        double px = evalX(p, read) - ax;
        double py = evalY(p, read) - ay;
        return len < 1e-12 ? Math.hypot(px, py) : (px * dy - py * dx) / len;
    }

    /** A shape's size: a line's length, a circle's or arc's radius. */
    static double size(ValueCallback read, Shape shape) {
        if (shape instanceof PairShape) {
            return distance(read, ((PairShape) shape).first, ((PairShape) shape).second);
        }
        if (shape instanceof PointShape) {
            return value(read, ((PointShape) shape).valueIndex);
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            return distance(read, arc.centre, arc.start);
        }
        throw new IllegalArgumentException("That shape has no size");
    }

    /** How far a point is off a shape (0 when it is on it). */
    static double shapeDistance(ValueCallback read, Point p, Shape shape) {
        if (shape instanceof PairShape) {
            return lineDistance(read, p, (PairShape) shape);
        }
        if (shape instanceof PointShape) {
            PointShape c = (PointShape) shape;
            return distance(read, c.center, p) - value(read, c.valueIndex);
        }
        if (shape instanceof ThreeSlotSpec) {
            ThreeSlotSpec arc = (ThreeSlotSpec) shape;
            return distance(read, arc.centre, p) - distance(read, arc.centre, arc.start);
        }
        // A curve: the distance to the nearest leg between its points.
        List pts = shape.getPoints();
        double best = Double.POSITIVE_INFINITY;
        for (int i = 0; i + 1 < pts.size(); i++) {
            Point a = (Point) pts.get(i);
            Point b = (Point) pts.get(i + 1);
            double ax = evalX(a, read);
            double ay = evalY(a, read);
            double dx = evalX(b, read) - ax;
            double dy = evalY(b, read) - ay;
            double len2 = dx * dx + dy * dy;
            double px = evalX(p, read) - ax;
            double py = evalY(p, read) - ay;
            double t = len2 < 1e-24 ? 0 : Math.max(0, Math.min(1, (px * dx + py * dy) / len2));
            best = Math.min(best, Math.hypot(px - t * dx, py - t * dy));
        }
        return pts.size() < 2 ? 0 : best;
    }

    /** A shape's direction at a point on it, as a unit vector. */
    static double[] tangentAt(ValueCallback read, Shape shape, Point p) {
        if (shape instanceof PairShape) {
            return direction(read, (PairShape) shape);
        }
        Point centre = shape instanceof PointShape ? ((PointShape) shape).center
                : shape instanceof ThreeSlotSpec ? ((ThreeSlotSpec) shape).centre : null;
        if (centre != null) {
            double rx = evalX(p, read) - evalX(centre, read);
            double ry = evalY(p, read) - evalY(centre, read);
            double len = Math.hypot(rx, ry);
            return len < 1e-12 ? new double[]{1, 0} : new double[]{-ry / len, rx / len};
        }
        List pts = shape.getPoints();
        int at = pts.indexOf(p);
        if (pts.size() >= 2) {
            Point a = (Point) pts.get(at <= 0 ? 0 : at - 1);
            Point b = (Point) pts.get(at <= 0 ? 1 : at);
            double dx = evalX(b, read) - evalX(a, read);
            double dy = evalY(b, read) - evalY(a, read);
            double len = Math.hypot(dx, dy);
            if (len > 1e-12) {
                return new double[]{dx / len, dy / len};
            }
        }
        return new double[]{1, 0};
    }

    /** Residuals for b being the mirror image of a about the line: the midpoint is on it and ab is square to it. */
    static double[] mirrorResiduals(ValueCallback read, Point a, Point b, PairShape axis) {
        double ax = evalX(axis.first, read);
        double ay = evalY(axis.first, read);
        double[] d = direction(read, axis);
        double mx = (evalX(a, read) + evalX(b, read)) / 2 - ax;
        double my = (evalY(a, read) + evalY(b, read)) / 2 - ay;
        double vx = evalX(b, read) - evalX(a, read);
        double vy = evalY(b, read) - evalY(a, read);
        return new double[]{mx * d[1] - my * d[0], vx * d[0] + vy * d[1]};
    }

    /** An angle brought into -pi..pi. */
    static double wrapAngle(double a) {
        double r = Math.IEEEremainder(a, 2 * Math.PI);
        return r;
    }
}
