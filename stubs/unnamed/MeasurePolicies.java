// Stand-in for Compose foundation's RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment,
// composer, changed) under the name the hint chip's row calls it by; see RowLayout.
package unnamed;

public class MeasurePolicies extends RowLayout {
    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
