// Stand-in for Compose foundation's RowKt.rowMeasurePolicy under the name PaddingCalc.
package unnamed;

public class PaddingCalc {
    public static PaddingResult of(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return LinearPolicy.row(horizontalArrangement, verticalAlignment);
    }
}
