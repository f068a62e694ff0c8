// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name Sizing (the
// sculpt panel's column: Sizing.align(verticalArrangement, horizontalAlignment, composer, changed)).
package unnamed;

public class Sizing extends ColumnLayouts {
    public static ColumnLayout align(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return policy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
