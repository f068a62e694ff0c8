package unnamed;

public final class LabeledPoint {
    public final String label;
    public final double x;
    public final double y;
    /** x and y boxed, for the sketch's curve code, which reads a point as a pair. */
    public final Double first;
    public final Double second;

    public LabeledPoint(String label, double x, double y) {
        // A null label throws; x and y are not restricted.
        label.getClass();
        this.label = label;
        this.x = x;
        this.y = y;
        this.first = x;
        this.second = y;
    }
}
