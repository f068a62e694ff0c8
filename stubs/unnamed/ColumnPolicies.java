// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name ColumnPolicies.
package unnamed;

public class ColumnPolicies {
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
