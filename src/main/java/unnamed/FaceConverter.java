package unnamed;

import java.util.ArrayList;

/** Converts between the app's plane and point types and the arrays the kernel (Core) takes and gives. */
public final class FaceConverter {
    private FaceConverter() {
    }

    /** A plane as the kernel takes it: origin, x axis and y axis, three numbers each. */
    public static double[] toNative(SketchPlane plane) {
        return plane.toArray();
    }

    /** Interleaved x,y numbers from the kernel as (x, y) pairs; a trailing odd number is ignored. */
    public static ArrayList toList(double[] pairs) {
        ArrayList points = new ArrayList(pairs.length / 2);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            points.add(new de1(Double.valueOf(pairs[i]), Double.valueOf(pairs[i + 1])));
        }
        return points;
    }
}
