package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A drawing view's projection of the model, as the kernel gives it: the visible lines
 * (primarySegments) and the hidden ones (secondarySegments), each a 12-value row (start xyz and end
 * xyz in the view's plane, then the 3D ends), and its circles and arcs (round edges seen along their
 * axis); its outline and box (ProjectedShape) are built from the visible lines and the arcs.
 */
public final class Curve2 extends ProjectedShape {
    public final List primarySegments;
    public final List secondarySegments;

    public Curve2(List primarySegments, List secondarySegments, List<SheetArc> arcs) {
        super(outline(primarySegments), arcs);
        this.primarySegments = primarySegments;
        this.secondarySegments = secondarySegments;
    }

    private static List<double[]> outline(List rows) {
        List<double[]> segments = new ArrayList<>();
        for (Object row : rows) {
            // Rows from the kernel; other segment objects carry no straight outline here.
            if (row instanceof double[]) {
                double[] r = (double[]) row;
                segments.add(new double[]{r[0], r[1], r[3], r[4]});
            }
        }
        return segments;
    }

    /** The key a point is filed under when line ends are matched (rounded to 1e-6). */
    public static Pair keyOf(double x, double y) {
        return new Pair(Math.rint(x * 1e6) / 1e6, Math.rint(y * 1e6) / 1e6);
    }

    /**
     * Whether (x, y) is only a point along a straight run: exactly two lines leave it (as filed by
     * keyOf in directions, unit direction pairs) and they point opposite ways. Such a point is not
     * a corner of the outline.
     */
    public static boolean isMapped(HashMap directions, double x, double y) {
        Object filed = directions.get(keyOf(x, y));
        if (!(filed instanceof List) || ((List) filed).size() != 2) {
            return false;
        }
        Pair a = (Pair) ((List) filed).get(0);
        Pair b = (Pair) ((List) filed).get(1);
        double dot = ((Number) a.first).doubleValue() * ((Number) b.first).doubleValue()
                + ((Number) a.second).doubleValue() * ((Number) b.second).doubleValue();
        return dot < -0.9999;
    }
}
