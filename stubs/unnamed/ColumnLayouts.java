// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name ColumnLayouts.
package unnamed;

public class ColumnLayouts {
    /**
     * composer and changed go unused here, so nothing is remembered through the composition as
     * Compose's columnMeasurePolicy does.
     */
    public static ColumnLayout policy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static ColumnPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
