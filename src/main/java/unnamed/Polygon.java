package unnamed;

/**
 * A filled polygon of a 2D drawing (arrow heads of dimensions): its corners as interleaved x,y
 * pairs in millimetres. The exports fill it with no stroke.
 */
public final class Polygon extends Shape2 {
    public final double[] points;

    public Polygon(double[] points) {
        this.points = points;
    }

    /** How many corners the polygon has (a trailing odd value is ignored). */
    public int size() {
        return points.length / 2;
    }
}
