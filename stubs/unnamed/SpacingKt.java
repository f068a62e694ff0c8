// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed) under the name R8 left it: the measure policy of a Column
// that stacks its children by the arrangement and places each across by the alignment; and
// RowKt.rowMeasurePolicy, the Row's.
package unnamed;

public final class SpacingKt {
    private SpacingKt() {
    }

    public static LinearPolicy rememberSpacing(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }

    /** RowKt.rowMeasurePolicy: a Row's measure policy, typed as the caller names it. */
    @SuppressWarnings("unchecked")
    public static <T> T rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (T) LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
