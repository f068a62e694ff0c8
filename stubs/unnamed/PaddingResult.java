// Stand-in for Compose foundation's RowMeasurePolicy (a Row's measure policy), under the name
// PaddingResult; LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface PaddingResult extends MeasurePolicy {
}
