// Stand-in for Compose foundation's RowMeasurePolicy (a Row's measure policy), under the name pp1;
// LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface pp1 extends MeasurePolicy {
}
