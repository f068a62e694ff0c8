package unnamed;

import java.util.ArrayList;

/**
 * What is drawn in a sketch as plain curves in its own 2D coordinates (the chip menu's Save as
 * DXF…, BackgroundJob kind 2): lines, circles, arcs (anticlockwise from start to end, as the
 * sketch draws them) and the cubic pieces of its curves, then the letter outlines of its texts.
 * Construction shapes are left out.
 */
public final class SketchCurves {
    private SketchCurves() {
    }

    public static ArrayList<PathSegment> collect(SketchModel sketch) {
        ArrayList<PathSegment> out = new ArrayList<>();
        for (Object o : sketch.getConstraints()) {
            if (!(o instanceof Shape) || ((Shape) o).construction) {
                continue;
            }
            if (o instanceof PairShape) {
                PairShape line = (PairShape) o;
                out.add(PathSegment.line(sketch.xOf(line.first), sketch.yOf(line.first), sketch.xOf(line.second), sketch.yOf(line.second)));
            } else if (o instanceof PointShape) {
                PointShape circle = (PointShape) o;
                out.add(PathSegment.circle(sketch.xOf(circle.center), sketch.yOf(circle.center), sketch.circleRadius(circle)));
            } else if (o instanceof ThreeSlotSpec) {
                ThreeSlotSpec arc = (ThreeSlotSpec) o;
                double cx = sketch.xOf(arc.center);
                double cy = sketch.yOf(arc.center);
                double start = Math.atan2(sketch.yOf(arc.start) - cy, sketch.xOf(arc.start) - cx);
                double end = Math.atan2(sketch.yOf(arc.end) - cy, sketch.xOf(arc.end) - cx);
                // The end is raised by whole turns until it lies past the start (anticlockwise).
                while (end <= start) {
                    end += 2.0 * Math.PI;
                }
                out.add(PathSegment.arc(cx, cy, sketch.arcRadius(arc), start, end));
            } else if (o instanceof Curve) {
                Curve curve = (Curve) o;
                for (Object piece : sketch.sampleCurve(curve)) {
                    double[] s = (double[]) piece;
                    out.add(PathSegment.bezier(s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], curve.id));
                }
            }
        }
        for (Object o : TextShapes.overlaysOf(sketch)) {
            ArcEntry piece = (ArcEntry) o;
            if (piece.type == ArcEntry.Type.Cubic) {
                out.add(PathSegment.bezier(piece.startX, piece.startY, piece.control1X, piece.control1Y, piece.control2X, piece.control2Y,
                        piece.endX, piece.endY, null));
            } else {
                out.add(PathSegment.line(piece.startX, piece.startY, piece.endX, piece.endY));
            }
        }
        return out;
    }
}
