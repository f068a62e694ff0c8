package unnamed;

/**
 * How the Circle tool places a circle (CoroutineState's circle case reads it by ordinal: a centre
 * and a point on it, two points across it, three points on it). Tangent is the arc preview's name
 * for a tangent arc (ChartPlotKt); the circle offers the first three.
 */
public enum ArcMode {
    Centre("Centre"),
    TwoPoints("Two points"),
    ThreePoints("Three points"),
    Tangent("Tangent");

    /** The Circle tool's styles. */
    public static final ArcMode[] CIRCLE = {Centre, TwoPoints, ThreePoints};

    public final String label;

    ArcMode(String label) {
        this.label = label;
    }
}
