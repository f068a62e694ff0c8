// Stand-in for Compose foundation's Row/Column measure-policy factories under the name
// AlignmentCalc (rowMeasurePolicy, columnMeasurePolicy); callers name the result's type variously.
package unnamed;

public class AlignmentCalc {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    @SuppressWarnings("unchecked")
    public static <T> T columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        // Ignores composer and changed and builds a new policy on each call, whereas Compose's
        // columnMeasurePolicy remembers its policy across recompositions.
        return (T) LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberAlignment(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    public static ColumnPolicy box(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    @SuppressWarnings("unchecked")
    public static <T> T policy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
    public static yn rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
