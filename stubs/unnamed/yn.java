// Stand-in for Compose foundation's ColumnMeasurePolicy (a Column's measure policy), under the name
// yn; LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface yn extends MeasurePolicy {
}
