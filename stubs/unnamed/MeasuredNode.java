// Stand-in for Compose UI's Placeable as a coordinator's measure returns it: the coordinator itself,
// measured and ready to place.
package unnamed;

public abstract class MeasuredNode extends Series {
}
