package unnamed;

public final class LabeledPoint {
    public final String label;
    public final double x;
    public final double y;

    public LabeledPoint(String label, double x, double y) {
        // A null label throws; x and y are not restricted.
        label.getClass();
        this.label = label;
        this.x = x;
        this.y = y;
    }
}
