// Stand-in for Compose foundation's RowMeasurePolicy (a Row's measure policy), under the name
// ModifierRef; LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface ModifierRef extends MeasurePolicy {
}
