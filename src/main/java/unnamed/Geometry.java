package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Plane geometry the sketch tools use to build and preview shapes. Points are Pairs of Doubles.
 */
public final class Geometry {
    private Geometry() {
    }

    /** True when the text has something other than whitespace. */
    public static boolean hasText(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** The closed polygon through the corners (Pairs of numbers), as line segments. */
    public static ArrayList toSegments(List corners) {
        ArrayList out = new ArrayList();
        int n = corners.size();
        for (int i = 0; i < n; i++) {
            Pair a = (Pair) corners.get(i);
            Pair b = (Pair) corners.get((i + 1) % n);
            out.add(new LineSegment(num(a.first), num(a.second), num(b.first), num(b.second)));
        }
        return out;
    }

    /**
     * The four corners of the rectangle with one side from (x1, y1) to (x2, y2) and the opposite
     * side through (x, y); null when the first side has no length.
     */
    public static List circleThroughPoints(double x1, double y1, double x2, double y2, double x, double y) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double len = Math.hypot(dx, dy);
        if (len < 1.0E-9d) {
            return null;
        }
        double nx = -dy / len;
        double ny = dx / len;
        double h = (x - x1) * nx + (y - y1) * ny;
        ArrayList out = new ArrayList();
        out.add(point(x1, y1));
        out.add(point(x2, y2));
        out.add(point(x2 + nx * h, y2 + ny * h));
        out.add(point(x1 + nx * h, y1 + ny * h));
        return out;
    }

    /**
     * The arc leaving (sx, sy) along the direction (dx, dy) and ending at (ex, ey): (centre,
     * radius, counterclockwise from start), or null when the end lies on the tangent line.
     */
    public static Selection2 tangentArc(double sx, double sy, double dx, double dy, double ex, double ey) {
        double len = Math.hypot(dx, dy);
        if (len < 1.0E-12d) {
            return null;
        }
        double nx = -dy / len;
        double ny = dx / len;
        double vx = ex - sx;
        double vy = ey - sy;
        double along = nx * vx + ny * vy;
        double dist2 = vx * vx + vy * vy;
        if (Math.abs(along) < 1.0E-9d * Math.max(1.0d, Math.sqrt(dist2))) {
            return null;
        }
        // The centre lies on the normal at the start, as far from the start as from the end.
        double t = dist2 / (2.0d * along);
        return new Selection2(point(sx + nx * t, sy + ny * t), Double.valueOf(Math.abs(t)), Boolean.valueOf(t > 0.0d));
    }

    /**
     * The vertices of a regular polygon around (cx, cy). The first vertex is at angle on the
     * circle of the given radius; with outside the edges touch that circle instead (the first
     * edge's midpoint at angle), so the vertices lie at radius / cos(π / sides).
     */
    public static ArrayList polygonVertices(double cx, double cy, double radius, double angle, int sides, boolean outside) {
        double step = 2.0d * Math.PI / sides;
        double r = outside ? radius / Math.cos(Math.PI / sides) : radius;
        double start = outside ? angle - step / 2.0d : angle;
        ArrayList out = new ArrayList();
        for (int i = 0; i < sides; i++) {
            double a = start + i * step;
            out.add(point(cx + r * Math.cos(a), cy + r * Math.sin(a)));
        }
        return out;
    }

    /**
     * A slot from two picks and the cursor: (near centre, far centre, radius), or null when it
     * would have no width or no length. The radius is the cursor's distance from the line of the
     * picks. Centres: the picks are the end centres. Overall: the picks are the slot's tips.
     * Middle: the first pick is the middle and the second an end centre.
     */
    public static Selection2 slotOutline(DimensionPlacement placement, double x1, double y1, double x2, double y2, double x, double y) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double len = Math.hypot(dx, dy);
        if (len < 1.0E-9d) {
            return null;
        }
        double ux = dx / len;
        double uy = dy / len;
        double radius = Math.abs((x - x1) * -uy + (y - y1) * ux);
        if (radius < 1.0E-9d) {
            return null;
        }
        switch (placement) {
            case Centres:
                return new Selection2(point(x1, y1), point(x2, y2), Double.valueOf(radius));
            case Overall:
                if (2.0d * radius >= len) {
                    return null;
                }
                return new Selection2(point(x1 + ux * radius, y1 + uy * radius), point(x2 - ux * radius, y2 - uy * radius), Double.valueOf(radius));
            case Middle:
                return new Selection2(point(2.0d * x1 - x2, 2.0d * y1 - y2), point(x2, y2), Double.valueOf(radius));
            default:
                throw new IllegalStateException("placement " + placement);
        }
    }

    /**
     * For an ellipse centred at (x1, y1) whose major axis ends at (x2, y2): the end of its minor
     * axis, the cursor moved onto the perpendicular through the centre; null when the major axis
     * has no length or the cursor lies on its line.
     */
    public static Pair ellipseCenter(double x1, double y1, double x2, double y2, double x, double y) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double len = Math.hypot(dx, dy);
        if (len < 1.0E-9d) {
            return null;
        }
        double nx = -dy / len;
        double ny = dx / len;
        double h = (x - x1) * nx + (y - y1) * ny;
        if (Math.abs(h) < 1.0E-9d) {
            return null;
        }
        return point(x1 + nx * h, y1 + ny * h);
    }

    private static Pair point(double x, double y) {
        return new Pair(Double.valueOf(x), Double.valueOf(y));
    }

    private static double num(Object value) {
        return ((Number) value).doubleValue();
    }
}
