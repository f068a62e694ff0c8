package unnamed;

/** Circle helpers of the sketch readouts. */
public final class CircleMath {
    private CircleMath() {
    }

    /**
     * The centre of the circle through three points, or null when they lie on one line (the
     * determinant is below 1e-12).
     */
    public static ValuePair circumcenter(double x1, double y1, double x2, double y2, double x3, double y3) {
        double d = 2.0 * (x1 * (y2 - y3) + x2 * (y3 - y1) + x3 * (y1 - y2));
        if (Math.abs(d) < 1e-12) {
            return null;
        }
        double s1 = x1 * x1 + y1 * y1;
        double s2 = x2 * x2 + y2 * y2;
        double s3 = x3 * x3 + y3 * y3;
        double cx = (s1 * (y2 - y3) + s2 * (y3 - y1) + s3 * (y1 - y2)) / d;
        double cy = (s1 * (x3 - x2) + s2 * (x1 - x3) + s3 * (x2 - x1)) / d;
        return new ValuePair(cx, cy);
    }
}
