// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name Columns.
package unnamed;

public class Columns {
    public static ColumnPolicy columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    /** The same policy for callers that name its type otherwise. */
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
