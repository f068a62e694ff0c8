package unnamed;

/** Angle helpers for the sketch's arcs (radians). */
public class AngleUtil {
    private static final double TWO_PI = 2 * Math.PI;

    /**
     * The counter-clockwise angle swept going from start to end, in [0, 2π): sweep(0, π/2) is π/2,
     * sweep(π/2, 0) is 3π/2. Used to test whether a direction lies inside an arc's span.
     */
    public static double sweep(double start, double end) {
        double delta = (end - start) % TWO_PI;
        return delta < 0 ? delta + TWO_PI : delta;
    }
}
