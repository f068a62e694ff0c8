// The sizes of the chart's scale handle: the stroke width in dp.
package unnamed;

public final class ScaleMetrics {
    public static final ScaleMetrics INSTANCE = new ScaleMetrics();
    public static final float strokeWidth = 12.0f;

    private ScaleMetrics() {
    }
}
