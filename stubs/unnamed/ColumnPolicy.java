// Stand-in for Compose foundation's ColumnMeasurePolicy (a Column's measure policy), under the name
// ColumnPolicy; LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface ColumnPolicy extends MeasurePolicy {
}
