// Stand-in for Compose UI's MeasurePolicy under another name (Row/Box policies); see MeasurePolicy.
package unnamed;

public interface PlacementTable extends MeasurePolicy {
}
