// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name Rows: the same policy as
// RowLayouts.measurePolicy.
package unnamed;

public final class Rows extends RowLayouts {
    private Rows() {
    }

    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return RowLayouts.measurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
