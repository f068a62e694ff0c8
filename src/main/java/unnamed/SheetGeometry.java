package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.ui.geometry.Offset;

/**
 * Coordinate helpers of the drawing sheet. The sheet is in mm with y up; the screen shows it moved
 * by (offsetX, offsetY) pixels and scaled by zoom, with y down. A view's outline is in its own
 * units, placed with its box centre at the view's position and scaled by the view's scale.
 */
public final class SheetGeometry {
    private SheetGeometry() {
    }

    /** The sheet point under a screen position. */
    public static Pair<Double, Double> screenToSheet(MutableFloatState offsetX, MutableFloatState zoom, MutableFloatState offsetY,
            Offset position) {
        long packed = position.getPackedValue();
        float px = Float.intBitsToFloat((int) (packed >> 32));
        float py = Float.intBitsToFloat((int) packed);
        double z = zoom.getFloatValue();
        return new Pair<>((px - offsetX.getFloatValue()) / z, -(py - offsetY.getFloatValue()) / z);
    }

    /**
     * Where a round dimension attaches in the outline: the centre of the circle or arc whose centre
     * is nearest to (x, y) when (x, y) lies inside it, else (x, y) itself.
     */
    public static Pair<Double, Double> nearestOnEdge(Edge dimension, ProjectedShape shape, double x, double y) {
        SheetArc best = null;
        double bestDistance = Double.MAX_VALUE;
        for (SheetArc arc : shape.arcs) {
            double d = Math.hypot(arc.centerX - x, arc.centerY - y);
            if (d <= arc.radius && d < bestDistance) {
                best = arc;
                bestDistance = d;
            }
        }
        return best != null ? new Pair<>(best.centerX, best.centerY) : new Pair<>(x, y);
    }

    /** The sheet point of a point of a view's outline (view units). */
    public static Pair<Double, Double> solveTangent(ShapeModel2 sheet, Corner view, ProjectedShape shape, double x, double y) {
        double scale = sheet.getScale(view);
        return new Pair<>(view.x + (x - shape.centerX()) * scale, view.y + (y - shape.centerY()) * scale);
    }

    /** The x of the point length away from x0 at angle (radians). */
    public static double polarX(double angle, double length, double x0) {
        return x0 + Math.cos(angle) * length;
    }

    public static double polarY(double angle, double length, double y0) {
        return y0 + Math.sin(angle) * length;
    }

    /** Distance from (x, y) to the segment (x1, y1)-(x2, y2). */
    public static double segmentDistance(double x, double y, double x1, double y1, double x2, double y2) {
        double dx = x2 - x1;
        double dy = y2 - y1;
        double lengthSquared = dx * dx + dy * dy;
        double t = lengthSquared > 0 ? Math.max(0.0, Math.min(1.0, ((x - x1) * dx + (y - y1) * dy) / lengthSquared)) : 0.0;
        return Math.hypot(x - (x1 + t * dx), y - (y1 + t * dy));
    }
}
