package unnamed;

/** Angle terms of the cubic arcs an ellipse is drawn with (a point plus k times its tangent). */
public final class AngleMath {
    private AngleMath() {
    }

    /** sin + k·cos t: the y of a point on the unit circle moved k along its tangent. */
    public static double scaledCosPlus(double t, double k, double sin) {
        return sin + k * Math.cos(t);
    }

    /** cos + k·sin t: the x of a point on the unit circle moved k back along its tangent. */
    public static double scaledSinPlus(double t, double k, double cos) {
        return cos + k * Math.sin(t);
    }
}
