// Stand-in for Compose foundation's scroll state pair: the current value and its maximum.
package unnamed;

public class ClampRange {
    public final FloatHolder current;
    public final FloatHolder max;

    public ClampRange(FloatHolder current, FloatHolder max) {
        this.current = current;
        this.max = max;
    }
}
