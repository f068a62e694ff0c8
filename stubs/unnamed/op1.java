// Stand-in for Compose foundation's RowKt (R8 name op1): a =
// rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed).
package unnamed;

public class op1 {
    public static pp1 a(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
