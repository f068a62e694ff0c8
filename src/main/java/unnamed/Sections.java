package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The kernel's form of a section: the plane goes in as nine numbers (origin, x axis, y axis) and
 * the cut comes back as [count, x, y, z, ...] per outline; toList turns that into one list of
 * world-space points (Vector) per outline.
 */
public final class Sections {
    private Sections() {
    }

    /** A sketch plane as the kernel takes it: origin, x axis and y axis, three numbers each. */
    public static double[] wrap(SketchPlane plane) {
        Vector o = plane.origin;
        Vector x = plane.xAxis;
        Vector y = plane.yAxis;
        return new double[]{o.x, o.y, o.z, x.x, x.y, x.z, y.x, y.y, y.z};
    }

    /**
     * The outlines in a section result, each a closed polygon as its list of points. An empty
     * (or null) result gives an empty list; a count running past the end stops the reading.
     */
    public static ArrayList toList(double[] result) {
        ArrayList outlines = new ArrayList();
        if (result == null) {
            return outlines;
        }
        int at = 0;
        while (at < result.length) {
            int count = (int) result[at++];
            if (count <= 0 || at + count * 3 > result.length) {
                break;
            }
            ArrayList points = new ArrayList(count);
            for (int i = 0; i < count; i++) {
                points.add(new Vector(result[at], result[at + 1], result[at + 2]));
                at += 3;
            }
            outlines.add(points);
        }
        return outlines;
    }
}
