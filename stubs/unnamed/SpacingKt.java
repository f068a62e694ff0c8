// Stand-in for Compose foundation's ColumnKt.columnMeasurePolicy(verticalArrangement,
// horizontalAlignment, composer, changed) under the name R8 left it: the measure policy of a Column
// that stacks its children by the arrangement and places each across by the alignment.
package unnamed;

public final class SpacingKt {
    private SpacingKt() {
    }

    public static LinearPolicy rememberSpacing(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
