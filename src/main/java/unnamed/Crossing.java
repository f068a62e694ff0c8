package unnamed;

/** Where another shape crosses the one being trimmed: the parameter along it, the point, and the other shape. */
public final class Crossing {
    public final double param;
    public final double x;
    public final double y;
    public final Shape other;

    public Crossing(double param, double x, double y, Shape other) {
        this.param = param;
        this.x = x;
        this.y = y;
        this.other = other;
    }

    public String toString() {
        return "Crossing(" + param + " at " + x + ", " + y + ")";
    }
}
