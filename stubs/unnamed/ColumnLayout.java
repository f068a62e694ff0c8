// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy under the name ColumnLayout, which
// callers also use as the type of the policy it returns.
package unnamed;

public interface ColumnLayout extends MeasurePolicy {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
    static ColumnPolicy columnPolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
