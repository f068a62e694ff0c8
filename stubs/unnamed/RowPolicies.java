// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name RowPolicies; callers give
// the result different type names, so it is returned as whatever the caller expects.
package unnamed;

public class RowPolicies {
    @SuppressWarnings("unchecked")
    public static <T> T measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
