package unnamed;

import java.util.List;

/**
 * Small number helpers: the hash steps of generated equals/hashCode ((acc + hash(v)) * mul),
 * 2D points as pairs, circle geometry, and sp text sizes.
 */
public final class FloatUtils {
    private FloatUtils() {
    }

    /** Adds the point (x, y) to list, as a pair of coordinates. */
    public static void addPair(double x, double y, List list) {
        list.add(new LabeledPoint("", x, y));
    }

    /** The angle of (x, y) seen from centre (a pair of Numbers), in radians. */
    public static double angleAround(Pair centre, double x, double y) {
        return Math.atan2(y - ((Number) centre.second).doubleValue(), x - ((Number) centre.first).doubleValue());
    }

    /**
     * The centre of the circle through three points, as a pair (x, y); null when they lie on one
     * line.
     */
    public static Pair circleCentre(double x1, double y1, double x2, double y2, double x3, double y3) {
        double d = 2 * (x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2));
        if (Math.abs(d) < 1e-12) {
            return null;
        }
        double s1 = x1 * x1 + y1 * y1;
        double s2 = x2 * x2 + y2 * y2;
        double s3 = x3 * x3 + y3 * y3;
        double cx = (s1 * (y2 - y3) + s2 * (y3 - y1) + s3 * (y1 - y2)) / d;
        double cy = (s1 * (x3 - x2) + s2 * (x1 - x3) + s3 * (x2 - x1)) / d;
        return new Pair(cx, cy);
    }

    public static void appendDouble(StringBuilder sb, String before, double value, String after) {
        sb.append(before);
        sb.append(value);
        sb.append(after);
    }

    public static int combine(double value, int acc, int mul) {
        return (acc + Double.hashCode(value)) * mul;
    }

    public static int hashWithDouble(double value, int acc, int mul) {
        return (acc + Double.hashCode(value)) * mul;
    }

    public static int mixDouble(double value, int acc, int mul) {
        return (acc + Double.hashCode(value)) * mul;
    }

    public static int hashWithString(int acc, int mul, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    public static int mixString(int acc, int mul, String value) {
        return hashWithString(acc, mul, value);
    }

    public static int mixBoolean(int acc, int mul, boolean value) {
        return (acc + Boolean.hashCode(value)) * mul;
    }

    public static int mixObject(Object value, int acc, int mul) {
        return (acc + (value == null ? 0 : value.hashCode())) * mul;
    }

    /** A text size of n sp, packed as Compose's TextUnit (unit type sp in the high bits). */
    public static long toSp(int n) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits((float) n) & 0xFFFFFFFFL);
    }
}
