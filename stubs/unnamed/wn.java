// Stand-in for Compose foundation's ColumnKt (R8 name wn): a =
// columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed).
package unnamed;

public class wn {
    public static yn a(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return LinearPolicy.column(verticalArrangement, horizontalAlignment);
    }
}
