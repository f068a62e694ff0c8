// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name RowLayouts.
package unnamed;

/**
 * Composer and changed go unused; Compose remembers with them.
 */
public class RowLayouts {
    public static ModifierRef align(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
