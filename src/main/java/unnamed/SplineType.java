package unnamed;

/** How a spline follows its points: through them, or pulled by them as control points. */
public enum SplineType {
    Through("Through points"),
    Control("Control points");

    public final String label;

    SplineType(String label) {
        this.label = label;
    }
}
