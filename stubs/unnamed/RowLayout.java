// Stand-in for Compose foundation's RowKt.rowMeasurePolicy(horizontalArrangement,
// verticalAlignment, composer, changed) under the names callers use.
package unnamed;

/**
 * All three methods ignore composer and changed, which Compose uses to remember the policy.
 */
public class RowLayout {
    public static RowPolicy rowPolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static RowPolicy measurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }

    public static RowPolicy policy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
