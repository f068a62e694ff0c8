// Stand-in for Compose foundation's BoxMeasurePolicy (a Box's measure policy), under the name m21;
// LinearPolicy / BoxPolicy implement it.
package unnamed;

public interface m21 extends MeasurePolicy {
}
