package unnamed;

/** Geometry and text helpers of the sketch canvas (ChartPlotKt). */
public final class SketchHelpers {
    private SketchHelpers() {
    }

    /**
     * The arc leaving (sx, sy) along (dx, dy) and ending at (ex, ey), as (centre, radius,
     * counterclockwise): Geometry.tangentArc's answer; null when the end lies on the tangent line.
     */
    public static ValueTriple tangentArc(double sx, double sy, double dx, double dy, double ex, double ey) {
        Selection2 arc = Geometry.tangentArc(sx, sy, dx, dy, ex, ey);
        return arc == null ? null : new ValueTriple(arc.first, arc.second, arc.third);
    }

    /**
     * DrawScope.drawText(layout, topLeft, alpha) with Compose's default mask: bit 8 set means the
     * alpha was left out (the text draws opaque, in its style's colour).
     */
    public static void drawText(DrawScope scope, TextLayout layout, long topLeft, float alpha, int mask) {
        layout.draw(scope, topLeft, (mask & 8) != 0 ? 1.0F : alpha);
    }
}
