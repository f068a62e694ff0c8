package unnamed;

import java.util.List;

/**
 * How a dimension of a drawing view is drawn, as lines and texts in sheet mm: linear ones
 * (across, up, along) get extension lines, a dimension line standing off by the dimension's offset
 * with arrowheads, and the measured value; round ones (diameter, radius, hole) a leader from the
 * centre through the rim out to their text. Values are in model mm (the view's own units).
 */
public final class DimensionPrimitives {
    /** Cap height of dimension texts (mm). */
    public static final double TEXT_SIZE = 3.5;
    private static final double ARROW = 3.0;

    /**
     * Advance widths of the printable ASCII characters (32 to 126) in 1/1000 of the font size, for
     * the sheet's sans-serif font (Helvetica metrics).
     */
    public static final int[] GLYPH_WIDTHS = {
        278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333, 278, 278,
        556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556,
        1015, 667, 667, 722, 722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778,
        667, 778, 722, 667, 611, 722, 667, 944, 667, 667, 611, 278, 278, 278, 469, 556,
        333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
        556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584
    };

    private DimensionPrimitives() {
    }

    /** A value in mm as the sheet prints it: at most two decimals, no trailing zeros (12, 12.5). */
    public static String format(double value) {
        double rounded = Math.rint(value * 100.0) / 100.0;
        if (rounded == Math.rint(rounded)) {
            return Long.toString((long) rounded);
        }
        String s = Double.toString(rounded);
        while (s.endsWith("0")) {
            s = s.substring(0, s.length() - 1);
        }
        return s.endsWith(".") ? s.substring(0, s.length() - 1) : s;
    }

    /**
     * Adds the primitives of one dimension of a view to out. holeLabels are the callout lines of a
     * hole dimension (null: its diameter is printed).
     */
    public static void buildDimensionPrimitives(ShapeModel2 sheet, Corner view, ProjectedShape shape, Edge dim,
            List<DrawPrimitive> out, List<String> holeLabels) {
        double scale = sheet.getScale(view);
        double ax = view.x + (dim.ax - shape.centerX()) * scale;
        double ay = view.y + (dim.ay - shape.centerY()) * scale;
        double bx = view.x + (dim.bx - shape.centerX()) * scale;
        double by = view.y + (dim.by - shape.centerY()) * scale;
        switch (dim.type) {
            case Diameter:
            case Radius:
            case Hole:
                round(dim, ax, ay, bx, by, scale, out, holeLabels);
                return;
            default:
                linear(dim, ax, ay, bx, by, scale, out);
        }
    }

    private static void linear(Edge dim, double ax, double ay, double bx, double by, double scale, List<DrawPrimitive> out) {
        double dirX, dirY;
        if (dim.type == DimensionKind.Horizontal) {
            dirX = 1;
            dirY = 0;
        } else if (dim.type == DimensionKind.Vertical) {
            dirX = 0;
            dirY = 1;
        } else {
            double length = Math.hypot(bx - ax, by - ay);
            if (length < 1e-9) {
                length = 1;
            }
            dirX = (bx - ax) / length;
            dirY = (by - ay) / length;
        }
        // The dimension line stands off along the normal (-dirY, dirX) by offset mm.
        double nx = -dirY;
        double ny = dirX;
        double side = dim.offset >= 0 ? 1 : -1;
        double span = (bx - ax) * dirX + (by - ay) * dirY;
        double x1 = ax + nx * dim.offset;
        double y1 = ay + ny * dim.offset;
        double x2 = x1 + dirX * span;
        double y2 = y1 + dirY * span;
        // Extension lines from 1 mm off each measured point to 2 mm past the dimension line.
        out.add(new LinePrimitive(ax + nx * side, ay + ny * side, x1 + nx * side * 2, y1 + ny * side * 2));
        out.add(new LinePrimitive(bx + nx * side, by + ny * side, x2 + nx * side * 2, y2 + ny * side * 2));
        out.add(new LinePrimitive(x1, y1, x2, y2));
        double sign = span >= 0 ? 1 : -1;
        arrow(out, x1, y1, -dirX * sign, -dirY * sign);
        arrow(out, x2, y2, dirX * sign, dirY * sign);
        double angle = Math.toDegrees(Math.atan2(dirY, dirX));
        // Text reads left to right or bottom to top.
        if (angle > 90.0001 || angle <= -90) {
            angle += angle > 0 ? -180 : 180;
        }
        out.add(new TextPrimitive(format(Math.abs(span) / scale), (x1 + x2) / 2 + nx * side, (y1 + y2) / 2 + ny * side, TEXT_SIZE,
                angle, TextAnchor.Middle));
    }

    private static void round(Edge dim, double cx, double cy, double rx, double ry, double scale, List<DrawPrimitive> out,
            List<String> holeLabels) {
        double radius = Math.hypot(rx - cx, ry - cy);
        double ux = radius > 1e-9 ? (rx - cx) / radius : 1;
        double uy = radius > 1e-9 ? (ry - cy) / radius : 0;
        double reach = radius + dim.offset;
        double lx = cx + ux * reach;
        double ly = cy + uy * reach;
        // A diameter's leader crosses the whole circle; a radius and a hole start at the centre.
        double startX = dim.type == DimensionKind.Diameter ? cx - ux * radius : cx;
        double startY = dim.type == DimensionKind.Diameter ? cy - uy * radius : cy;
        out.add(new LinePrimitive(startX, startY, lx, ly));
        arrow(out, rx, ry, ux, uy);
        if (dim.type == DimensionKind.Diameter) {
            arrow(out, cx - ux * radius, cy - uy * radius, -ux, -uy);
        }
        // A short shoulder carries the text away from the leader.
        double shoulder = ux >= 0 ? 3 : -3;
        out.add(new LinePrimitive(lx, ly, lx + shoulder, ly));
        TextAnchor anchor = ux >= 0 ? TextAnchor.Start : TextAnchor.End;
        double tx = lx + shoulder + (ux >= 0 ? 1 : -1);
        List<String> lines;
        if (dim.type == DimensionKind.Radius) {
            lines = java.util.Collections.singletonList("R" + format(radius / scale));
        } else if (dim.type == DimensionKind.Hole && holeLabels != null && !holeLabels.isEmpty()) {
            lines = holeLabels;
        } else {
            lines = java.util.Collections.singletonList("Ø" + format(2 * radius / scale));
        }
        // Further callout lines stack upward, 1.5 text heights apart.
        for (int i = 0; i < lines.size(); i++) {
            out.add(new TextPrimitive(lines.get(i), tx, ly + (lines.size() - 1 - i) * TEXT_SIZE * 1.5, TEXT_SIZE, 0.0, anchor));
        }
    }

    /** An open arrowhead with its tip at (x, y) pointing along (dx, dy) (a unit vector); the barbs trail behind. */
    private static void arrow(List<DrawPrimitive> out, double x, double y, double dx, double dy) {
        double c = Math.cos(Math.toRadians(20));
        double s = Math.sin(Math.toRadians(20));
        out.add(new LinePrimitive(x, y, x - ARROW * (dx * c - dy * s), y - ARROW * (dy * c + dx * s)));
        out.add(new LinePrimitive(x, y, x - ARROW * (dx * c + dy * s), y - ARROW * (dy * c - dx * s)));
    }
}
