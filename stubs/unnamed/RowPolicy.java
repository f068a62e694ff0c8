// Stand-in for Compose foundation's RowMeasurePolicy (a Row's measure policy), under the name
// RowPolicy; LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface RowPolicy extends MeasurePolicy, RowMeasurePolicy {
}
