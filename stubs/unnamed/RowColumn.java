// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name RowColumn.
package unnamed;

public class RowColumn {
    public static Layout rowColumn(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
